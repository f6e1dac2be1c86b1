/*
 * Wraps a named forecast with its videos and health data, and derives the lists shown from it. The
 * daily list is split at eight entries: forecasts returns the first eight, outlook returns the
 * rest, and dailyForecasts returns all of them. Hourly details are filtered against the current
 * time in the forecast's timezone. When no timezone is given, the time falls back to UTC and an
 * exception is tracked.
 */
package com.sysato.data.uimodel.forecast

import com.sysato.data.uimodel.Video
import com.sysato.data.uimodel.daily.DailyForecasts
import com.sysato.data.uimodel.detail.DetailsForecasts
import com.sysato.data.uimodel.health.HealthUwsCollection
import com.sysato.data.uimodel.weather.fcast.FcastVideos
import com.sysato.shared.exception.tracking.WeatherExceptionHandler

import java.io.Serializable

import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

import timber.log.Timber

data class Forecast(
    val name: String? = null,
    val forecast: ForecastCollection? = null,
    val videos: FcastVideos? = null,
    val health: HealthUwsCollection? = null

) : Serializable {

    companion object {
        private const val serialVersionUID = 42L
        const val MAX_ENTRY_COUNT = 48L
        const val MAX_HOURS_FUTURE = 48L
        /**
         * Split point between the near-term daily list and the outlook; for example, ten days give
         * eight forecasts and two outlook entries.
         */
        private const val FORECAST_OUTLOOK_BORDER = 8
    }

    /**
     * Returns only the first outlook video, or null when videos or outlook is missing or the list
     * is empty.
     */
    fun getVideoOutlook(): Video? {
        return this.videos?.let {
            it.outlook?.firstOrNull()
        }
    }

    val forecasts: List<DailyForecasts>
        get() {
            val forecasts = forecast?.dailyForecasts ?: listOf()
            if (forecasts.size > FORECAST_OUTLOOK_BORDER) {
                return forecasts.take(FORECAST_OUTLOOK_BORDER)
            }
            return forecasts
        }

    val dailyForecasts: List<DailyForecasts>
        get() = forecast?.dailyForecasts ?: listOf()

    val outlook: List<DailyForecasts>
        get() {
            val forecasts = forecast?.dailyForecasts ?: listOf()
            if (forecasts.size > FORECAST_OUTLOOK_BORDER) {
                return forecasts.drop(FORECAST_OUTLOOK_BORDER)
            }
            return listOf()
        }

    private val zoneId: ZoneId
        get() {
            // Only a null id gets the UTC fallback; ZoneId.of still throws for an id it cannot
            // parse.
            val zoneId = forecast?.timezone
            if (zoneId == null) {
                WeatherExceptionHandler.trackException("timezone == null")
                return ZoneId.of("UTC")
            }
            return ZoneId.of(zoneId)
        }

    val hourlyForecasts: List<DetailsForecasts>
        get() {
            if (forecast?.details != null) {
                val hourlyForecasts = arrayListOf<DetailsForecasts>()
                val now = ZonedDateTime.now(zoneId)
                forecast.details.forEach { details ->
                    val zonedTime = details.getDateZoned()
                    // Entries with no zoned time, or that start before now, are dropped; an entry
                    // at exactly now is kept because isAfter is strict.
                    if (zonedTime == null || now.isAfter(zonedTime)) {
                        Timber.v("Skipping period in past: %s", details)
                        return@forEach
                    }
                    // Shifting back 48 hours keeps entries up to exactly 48 hours ahead; for
                    // example, an entry 49 hours out is still 1 hour after now once shifted, so it
                    // is skipped.
                    val maxHoursFromNow = zonedTime.minusHours(MAX_HOURS_FUTURE)
                    if (maxHoursFromNow.isAfter(now)) {
                        // period lies too far in the future (more than +48 hours)
                        Timber.v("Skipping period in far future (more than +48 hours): %s", details)
                        return@forEach
                    }
                    // Checked before adding, so adding stops once the list holds 48
                    // entries.
                    if (hourlyForecasts.size >= MAX_ENTRY_COUNT) {
                        Timber.v("Skipping period, already got maximum number of allowed periods: %s", details)
                        return@forEach
                    }
                    hourlyForecasts.add(details)
                }
                return hourlyForecasts
            }
            return arrayListOf()
        }
}
