/*
 * Moshi model combining the current conditions, a forecast and a list of Infoitem entries; any may
 * be null.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class WidgetSummary (

    @Json(name = "now")
    val now: WidgetSummaryNow? = null,

    @Json(name = "forecast")
    val forecast: WidgetSummaryForecast? = null,

    @Json(name = "infoItems")
    val infoItems: kotlin.collections.List<Infoitem>? = null

)
