// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.sdk.services.tcf.interfaces

/** A TCF vendor with the user's consent (null: none given). */
data class TCFVendor(
    val id: Int,
    val consent: Boolean?
)
