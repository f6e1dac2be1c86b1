/*
 * The top-level forecast payload that Moshi builds from JSON, with debug data, a location, and
 * lists of daily forecasts and details; each part defaults to null when its field is missing.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class FcastForecast (
    @Json(name = "debug")
    val debug: FcastForecastDebug? = null,

    @Json(name = "location")
    val location: FcastForecastLocation? = null,

    @Json(name = "dailyForecasts")
    val dailyForecasts: kotlin.collections.List<FcastForecastDailyForecastsInner>? = null,

    @Json(name = "details")
    val details: kotlin.collections.List<FcastForecastDetailsInner>? = null

)
