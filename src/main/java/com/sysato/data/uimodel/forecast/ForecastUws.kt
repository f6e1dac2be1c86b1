/*
 * Wraps a named forecast collection with its videos and health data, and derives views from it for
 * display. Missing names and texts become empty strings, and missing lists become empty lists. The
 * daily list is split at eight days into a forecast part and an outlook part. The hourly lists are
 * filtered against the current time in the collection's timezone, which falls back to UTC when
 * absent. Nothing is cached: every getter recomputes from the wrapped data on each read.
 */
package com.sysato.data.uimodel.forecast

import com.sysato.data.uimodel.Video
import com.sysato.data.uimodel.daily.DailyUwsForecasts
import com.sysato.data.uimodel.detail.DetailsUwsForecasts
import com.sysato.data.uimodel.health.HealthUwsCollection
import com.sysato.data.uimodel.weather.fcast.FcastVideos
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import java.io.Serializable
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import timber.log.Timber

data class ForecastUws(
        val name: String? = null,
        val forecast: ForecastUwsCollection? = null,
        val videos: FcastVideos? = null,
        val health: HealthUwsCollection? = null
) : Serializable {

    val cityName: String
        get() = name ?: ""

    val forecastText: String
        get() = forecast?.dailyForecasts?.getOrNull(0)?.forecastText ?: ""

    val videoOutlook: Video?
        get() = videos?.outlook?.getOrNull(0)

    // The first FORECAST_OUTLOOK_BORDER days are the forecast, the rest is the outlook
    val forecasts: List<DailyUwsForecasts>
        get() {
            // Example: 10 days gives the first 8 here and the last 2 in outlook; with 8 or fewer
            // days all go here and outlook is empty.
            val dailyForecasts = forecast?.dailyForecasts ?: ArrayList()
            return if (dailyForecasts.size > FORECAST_OUTLOOK_BORDER) dailyForecasts.take(FORECAST_OUTLOOK_BORDER) else dailyForecasts
        }

    val dailyForecasts: List<DailyUwsForecasts>
        get() = forecast?.dailyForecasts ?: ArrayList()

    val outlook: List<DailyUwsForecasts>
        get() {
            val dailyForecasts = forecast?.dailyForecasts ?: ArrayList()
            return if (dailyForecasts.size > FORECAST_OUTLOOK_BORDER) dailyForecasts.drop(FORECAST_OUTLOOK_BORDER) else ArrayList()
        }

    val healthCollection: HealthUwsCollection?
        get() = health

    /**
     * This is re-evaluated on every read, so a missing timezone is tracked each time a caller asks
     * for it, not once; ZoneId.of throws on an unrecognised zone string.
     */
    private val zoneId: ZoneId
        get() {
            return if (forecast?.timezone == null) {
                WeatherExceptionHandler.trackException("timezone == null")
                ZoneId.of("UTC")
            } else {
                ZoneId.of(forecast.timezone)
            }
        }

    val hourlyForecasts: List<DetailsUwsForecasts>
        get() {
            val result: MutableList<DetailsUwsForecasts> = mutableListOf()
            val detailsTimeseries = forecast?.details ?: return result
            // Read once, so every period in this pass is compared against the same instant.
            val now = ZonedDateTime.now(zoneId)

            detailsTimeseries.forEach { forecast ->
                val zdt = forecast.dateZoned
                // Periods with no zoned date, or starting before now, are dropped. A period
                // starting exactly now is kept because isAfter is strict.
                if (zdt == null || now.isAfter(zdt)) {
                    Timber.v("Skipping period in past: %s", forecast)
                    return@forEach
                }

                // Subtracting 48 hours and testing against now rejects periods more than 48 hours
                // ahead. Example: with now at 10:00, a period 49 hours on gives 11:00, which is
                // after now, so it is skipped.
                val endZdt = zdt.minusHours(MAX_HOURS_FUTURE)
                if (endZdt != null && endZdt!!.isAfter(now)) {
                    Timber.v("Skipping period in far future (more than +%s hours): %s", MAX_HOURS_FUTURE, forecast)
                    return@forEach
                }

                // The cap is checked after the time filters, so only periods that would be kept
                // count toward the 48; later items are still visited but never added.
                if (result.size >= MAX_ENTRY_COUNT) {
                    Timber.v("Skipping period, already got maximum number of allowed periods: %s", forecast)
                    return@forEach
                }

                result.add(forecast)
            }
            return result
        }

    val allHourlyForecasts: List<DetailsUwsForecasts>
        get() = forecast?.details?.run {
            // The fold carries how many past periods have been seen, plus the result list. Unlike
            // hourlyForecasts, now is re-read for each element.
            this.fold(0 to mutableListOf<DetailsUwsForecasts>()) { (indexPast, result), currentForecast ->
                val now = ZonedDateTime.now(zoneId)
                // Entries without a zoned date are left out and do not raise the past count.
                if (currentForecast.dateZoned == null) {
                    indexPast to result
                } else {
                    val zdt = currentForecast.dateZoned

                    // Past periods are counted but still added, not skipped.
                    val updatedIndexPast = if (now.isAfter(zdt)) {
                        indexPast + 1
                    } else {
                        indexPast
                    }
                    val endZdt = zdt!!.minusHours(MAX_HOURS_FUTURE)
                    if (endZdt != null && endZdt!!.isAfter(now)) {
                        Timber.v("Skipping period in far future (more than +%s hours): %s", MAX_HOURS_FUTURE, currentForecast)
                        return@fold updatedIndexPast to result
                    }

                    // The cap grows by the past count. Example: after 3 past periods, up to 51
                    // entries are kept, so at most 48 of them are current or future.
                    if (result.size >= MAX_ENTRY_COUNT + updatedIndexPast) {
                        Timber.v("Skipping period, already got maximum number of allowed periods: %s", currentForecast)
                        return@fold updatedIndexPast to result
                    }

                    result.add(currentForecast)
                    updatedIndexPast to result
                }
            }.second
        } ?: mutableListOf()

    companion object {
        private const val serialVersionUID: Long = 42

        const val MAX_ENTRY_COUNT = 48L
        const val MAX_HOURS_FUTURE = 48L

        private const val FORECAST_OUTLOOK_BORDER = 8
    }

}
