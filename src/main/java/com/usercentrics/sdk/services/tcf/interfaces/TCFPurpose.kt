// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.sdk.services.tcf.interfaces

/** A TCF purpose with the user's consent and legitimate-interest decision (null: none given). */
data class TCFPurpose(
    val id: Int,
    val consent: Boolean?,
    val legitimateInterestConsent: Boolean?
)
