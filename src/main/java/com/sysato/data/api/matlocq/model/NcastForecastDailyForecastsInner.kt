/*
 * Holds one day's entry of a forecast response as Moshi maps it from JSON, with each property
 * bound to the same-named key; the timestamps need a Moshi adapter for threeten OffsetDateTime.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * Every property defaults to null, so a key missing from the JSON leaves that property null, and
 * callers must check each one, including spaces, which can be null rather than an empty list.
 */
data class NcastForecastDailyForecastsInner(@Json(name = "date")
                                            val date: OffsetDateTime? = null,
                                            @Json(name = "sunrise")
                                            val sunrise: OffsetDateTime? = null,
                                            @Json(name = "sunset")
                                            val sunset: OffsetDateTime? = null,
                                            @Json(name = "astronomy")
                                            val astronomy: FcastForecastDailyForecastsInnerAstronomy? = null,
                                            @Json(name = "warningHints")
                                            val warningHints: NcastForecastDailyForecastsInnerWarningHints? = null,
                                            @Json(name = "summary")
                                            val summary: NcastForecastDailyForecastsInnerSummary? = null,
                                            @Json(name = "spaces")
                                            val spaces: List<NcastDailyForecastsSpacesInner>? = null)
