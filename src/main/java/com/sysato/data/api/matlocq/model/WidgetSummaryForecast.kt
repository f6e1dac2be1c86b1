/*
 * Forecast part of WidgetSummary, grouping debug, today and tomorrow objects, each null when its
 * JSON key is absent.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class WidgetSummaryForecast (

    @Json(name = "debug")
    val debug: WidgetSummaryForecastDebug? = null,

    @Json(name = "today")
    val today: WidgetSummaryForecastToday? = null,

    @Json(name = "tomorrow")
    val tomorrow: WidgetSummaryForecastTomorrow? = null

)
