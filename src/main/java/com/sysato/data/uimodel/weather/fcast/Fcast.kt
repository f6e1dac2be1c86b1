/*
 * Holds optional forecast, video, health and raw-response parts, and derives the daily list and
 * the first outlook video from them, falling back when parts are null.
 */
package com.sysato.data.uimodel.weather.fcast

import com.sysato.data.uimodel.Video
import com.sysato.data.uimodel.weather.health.HealthCollectionUwsV2

data class Fcast(
    val forecast: FcastForecast? = null,
    val videos: FcastVideos? = null,
    val health: HealthCollectionUwsV2? = null,
    val originalResponse: String? = null,
) {
    /**
     * Never null: when forecast or its daily list is null, a new empty list is returned, so
     * callers can iterate without checks.
     */
    val dailyForecasts: List<FcastForecastDailyForecastsInner>
        get() = forecast?.dailyForecasts ?: arrayListOf()
    /**
     * Null when videos or outlook is null or outlook is empty; otherwise the first outlook entry.
     */
    val videoOutlook: Video?
        get() = this.videos?.outlook?.firstOrNull()
}
