/*
 * Moshi-decoded forecast for one pollen type: its name and a list of daily entries, each missing
 * key left null.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class PollenWcomForecast(
    @Json(name = "pollenType")
    val pollenType: String? = null,

    @Json(name = "pollenName")
    val pollenName: String? = null,

    @Json(name = "daily")
    val daily: List<PollenWcomForecastDaily>? = null
)
