/*
 * Groups a forecast's debug data, location, update status and daily and detailed forecast lists as
 * Moshi maps them; absent keys leave null.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class ForecastCollection(
    @Json(name = "debug") val debug: CurrentNowDebug? = null,
    @Json(name = "location") val location: ForecastUwsCollectionLocation? = null,
    @Json(name = "status") val status: ForecastCollectionStatus? = null,
    @Json(name = "dailyForecasts") val dailyForecasts: List<DailyForecasts>? = null,
    @Json(name = "details") val details: List<DetailForecasts>? = null
)
