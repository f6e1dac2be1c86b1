/*
 * Moshi-mapped daily forecast with the same JSON keys as DailyForecasts, sharing its astronomy
 * type.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

data class DailyUwsForecasts(
    @Json(name = "date") val date: OffsetDateTime? = null,
    @Json(name = "sunrise") val sunrise: OffsetDateTime? = null,
    @Json(name = "sunset") val sunset: OffsetDateTime? = null,
    @Json(name = "astronomy") val astronomy: DailyUwsForecastsAstronomy? = null,
    @Json(name = "summary") val summary: ForecastUwsSummary? = null,
    @Json(name = "spaces") val spaces: List<ForecastUwsSpace>? = null
)
