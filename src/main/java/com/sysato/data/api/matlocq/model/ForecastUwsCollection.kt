/*
 * Forecast section: debug info, location, the daily forecast list and the details list, each left
 * null when its JSON key is absent.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class ForecastUwsCollection(
    @Json(name = "debug") val debug: ForecastUwsCollectionDebug? = null,
    @Json(name = "location") val location: ForecastUwsCollectionLocation? = null,
    @Json(name = "dailyForecasts") val dailyForecasts: List<DailyUwsForecasts>? = null,
    @Json(name = "details") val details: List<DetailsUwsForecasts>? = null
)
