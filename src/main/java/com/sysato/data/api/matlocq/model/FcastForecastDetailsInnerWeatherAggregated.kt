/*
 * Carries the same four JSON keys as FcastForecastDetailsInnerWeather, and Moshi leaves any
 * missing key null.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class FcastForecastDetailsInnerWeatherAggregated(
    @param:Json(name = "state")
    val state: Int? = null,

    @param:Json(name = "text")
    val text: String? = null,

    @param:Json(name = "icon")
    val icon: String? = null,

    @param:Json(name = "iconUrl")
    val iconUrl: String? = null,
)
