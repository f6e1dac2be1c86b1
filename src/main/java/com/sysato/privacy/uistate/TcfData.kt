/*
 * Bundles a TC string with its vendor, purpose and special feature lists.
 */
package com.sysato.privacy.uistate

data class TcfData(
    val tcString: String,
    val vendors: List<Vendor>,
    val purposes: List<Purpose>,
    val specialFeatures: List<SpecialFeature>,
)
