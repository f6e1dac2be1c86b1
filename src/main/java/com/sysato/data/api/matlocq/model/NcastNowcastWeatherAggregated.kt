/*
 * Carries the same four nullable, null-defaulting fields as NcastNowcastWeather; NcastNowcast
 * holds it under the weatherAggregated JSON key.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class NcastNowcastWeatherAggregated (
    @Json(name = "state")
    val state: Int? = null,
    @Json(name = "text")
    val text: String? = null,
    @Json(name = "icon")
    val icon: String? = null,
    @Json(name = "iconUrl")
    val iconUrl: String? = null
)
