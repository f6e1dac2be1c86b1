/*
 * One day's entry in a forecast's daily list, as Moshi maps it: the date, sunrise and sunset as
 * ThreeTenBP OffsetDateTime values, plus astronomy, a summary and a list of spaces; any missing
 * field stays null.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

data class FcastForecastDailyForecastsInner (
    @Json(name = "date")
    val date: OffsetDateTime? = null,

    @Json(name = "sunrise")
    val sunrise: OffsetDateTime? = null,

    @Json(name = "sunset")
    val sunset: OffsetDateTime? = null,

    @Json(name = "astronomy")
    val astronomy: FcastForecastDailyForecastsInnerAstronomy? = null,

    @Json(name = "summary")
    val summary: FcastForecastDailyForecastsInnerSummary? = null,

    @Json(name = "spaces")
    val spaces: kotlin.collections.List<FcastDailyForecastsSpacesInner>? = null

)
