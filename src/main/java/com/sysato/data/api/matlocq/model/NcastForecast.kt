/*
 * Forms the top-level forecast response that Moshi maps from JSON, joining debug data, warnings,
 * daily forecasts and details.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * Both lists stay null rather than empty when the JSON omits them, so callers have to check for
 * null.
 */
data class NcastForecast (
    @Json(name = "debug")
    val debug: Debug? = null,

    @Json(name = "warningOverview")
    val warningOverview: NcastForecastWarningOverview? = null,

    @Json(name = "dailyForecasts")
    val dailyForecasts: List<NcastForecastDailyForecastsInner>? = null,

    @Json(name = "details")
    val details: List<NcastForecastDetailsInner>? = null
)
