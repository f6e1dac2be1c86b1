package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * Current weather of the widget summary.
 */
data class WidgetSummaryNow(
    @Json(name = "temperature") val temperature: WidgetSummaryNowTemperature? = null,
    @Json(name = "weather") val weather: WidgetSummaryNowWeather? = null,
    @Json(name = "weatherAggregated") val weatherAggregated: WidgetSummaryNowWeatherAggregated? = null,
    @Json(name = "hasWarnings") val hasWarnings: Boolean? = null,
    @Json(name = "rain") val rain: WidgetSummaryNowRain? = null,
    @Json(name = "sunrise") val sunrise: OffsetDateTime? = null,
    @Json(name = "sunset") val sunset: OffsetDateTime? = null
) {
    /**
     * Night is before today's sunrise or after today's sunset; null when either is unknown.
     */
    fun isNight(now: OffsetDateTime = OffsetDateTime.now()): Boolean? {
        val rise = sunrise ?: return null
        val set = sunset ?: return null
        return now.isBefore(rise) || now.isAfter(set)
    }
}
