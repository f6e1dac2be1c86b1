/*
 * Moshi-mapped forecast for one day: its date, sunrise and sunset times, astronomy data, a
 * summary, and a list of spaces.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

data class DailyForecasts(
    @Json(name = "date") val date: OffsetDateTime? = null,
    @Json(name = "sunrise") val sunrise: OffsetDateTime? = null,
    @Json(name = "sunset") val sunset: OffsetDateTime? = null,
    @Json(name = "astronomy") val astronomy: DailyUwsForecastsAstronomy? = null,
    @Json(name = "summary") val summary: ForecastSummary? = null,
    @Json(name = "spaces") val spaces: List<ForecastSpace>? = null
)
