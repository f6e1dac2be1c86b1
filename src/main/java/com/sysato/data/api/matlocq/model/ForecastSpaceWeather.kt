/*
 * JSON model for forecast space weather, read via Moshi; each field is nullable with a null
 * default.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class ForecastSpaceWeather(
    @Json(name = "state") val state: String? = null,
    @Json(name = "text") val text: String? = null,
    @Json(name = "icon") val icon: String? = null
)
