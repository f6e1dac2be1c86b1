// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.sdk.services.tcf.interfaces

/** The user's TCF decisions: per purpose, special feature and vendor. */
data class TCFData(
    val purposes: List<TCFPurpose>,
    val specialFeatures: List<TCFSpecialFeature>,
    val vendors: List<TCFVendor>
)
