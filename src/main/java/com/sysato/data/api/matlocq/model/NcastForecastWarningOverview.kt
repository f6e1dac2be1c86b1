/*
 * Moshi maps a warning summary's text, iconUrl and highestSeverity keys here, and absent keys stay
 * null.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class NcastForecastWarningOverview(
    @Json(name = "text")
    val text: String? = null,
    @Json(name = "iconUrl")
    val iconUrl: String? = null,
    @Json(name = "highestSeverity")
    val highestSeverity: Int? = null,
)
