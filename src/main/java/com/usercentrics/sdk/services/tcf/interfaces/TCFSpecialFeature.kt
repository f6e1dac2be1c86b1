// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.sdk.services.tcf.interfaces

/** A TCF special feature with the user's consent (null: none given). */
data class TCFSpecialFeature(
    val id: Int,
    val consent: Boolean?
)
