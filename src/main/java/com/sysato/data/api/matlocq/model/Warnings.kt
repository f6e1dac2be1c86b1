/*
 * Top-level warnings payload read by Moshi that bundles a region, debug metadata, icon URLs, a
 * nearby image and a list of warning entries; every field is nullable and defaults to null when
 * absent.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class Warnings (
    @Json(name = "region")
    val region: WarningsRegion? = null,
    @Json(name = "debug")
    val debug: WarningsDebug? = null,
    @Json(name = "run")
    @Deprecated("This property is deprecated.")
    val run: WarningsRun? = null,
    @Json(name = "iconUrl")
    @Deprecated("This property is deprecated.")
    val iconUrl: String? = null,
    @Json(name = "iconUrlSvg")
    val iconUrlSvg: String? = null,
    @Json(name = "nearByImage")
    val nearByImage: String? = null,
    @Json(name = "warnings")
    val warnings: List<WarningsWarningsInner>? = null

){

}
