/*
 * Holds one aggregated weather condition that Moshi reads from JSON: a numeric state, its text and
 * its icon references.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class NcastDailyForecastsSpacesInnerWeatherAggregated (
    @Json(name = "state")
    val state: Int? = null,

    @Json(name = "text")
    val text: String? = null,

    @Json(name = "icon")
    val icon: String? = null,

    @Json(name = "iconUrl")
    val iconUrl: String? = null
)
