/*
 * Wraps a Gson-mapped forecast city and derives display values from it through getters that
 * recompute on every access. Hourly lists are filtered by comparing each period's zoned time with
 * the current time in the city's zone, and zoneId falls back to UTC when no timezone is present.
 * Daily forecasts are split at FORECAST_OUTLOOK_BORDER: forecasts returns the leading entries and
 * outlook the rest. Missing city or list data yields empty strings or empty lists, not null.
 */
package com.sysato.androidclient.webservices.model.v2

import com.google.gson.annotations.SerializedName
import com.sysato.androidclient.webservices.model.Health
import com.sysato.androidclient.webservices.model.VideoOutlook
import com.sysato.shared.exception.tracking.WeatherExceptionHandler

import java.io.Serializable

import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

import timber.log.Timber

data class ForecastWeather(
        /**
         * getter for City
         * @return city
         * */
        @SerializedName("city")
        val city: ForecastCity?) : Serializable {

    /**
     * City name if existing
     */
    val cityName: String
        get() = if (city != null) {
            city.name ?: ""
        } else ""

    /**
     * forecast text of the first daily forecast
     */
    val forecastText: String
        get() {
            val forecasts = dailyForecasts
            return if (forecasts.isNotEmpty()) {
                forecasts[0].forecastText ?: ""
            } else ""
        }

    /**
     * video outlook
     */
    val videoOutlook: VideoOutlook?
        get() = city?.videoOutlook

    /**
     * upcoming hourly forecasts, limited to the next 48 hours
     */
    val hourlyForecasts: MutableList<RWDSHourlyForecast>
        get() {
            if (city == null) {
                return ArrayList()
            }
            val forecastList = city.hourlyForecasts ?: return ArrayList()
            val forecasts: MutableList<RWDSHourlyForecast> = ArrayList()
            // now is taken once, so every period is compared against the same instant.
            val now = ZonedDateTime.now(zoneId)
            for (forecast: RWDSHourlyForecast in forecastList) {
                val dateTime = forecast.dateZoned
                // Drops periods with no date and periods whose time is earlier than now; a period
                // exactly at now is kept because isAfter is strict.
                if (dateTime == null || now.isAfter(dateTime!!)) {
                    Timber.v("Skipping period in past: %s", forecast)
                    continue
                }
                // Subtracting 48 hours and checking whether that is still after now drops periods
                // more than 48 hours ahead; e.g. a period at now+50h gives now+2h, which is after
                // now, so it is skipped.
                val forecastPlus48Hours = dateTime.minusHours(48)
                if (forecastPlus48Hours != null && forecastPlus48Hours.isAfter(now)) {
                    Timber.v("Skipping period in far future (more than +48 hours): %s", forecast)
                    continue
                }
                // The size check runs before the add, so the list can reach 49 entries before
                // later periods are skipped.
                if (forecasts.size > 48) {
                    Timber.v("Skipping period, already got maximum number of allowed periods: %s", forecast)
                    continue
                }
                forecasts.add(forecast)
            }
            return forecasts
        }

    val allHourlyForecasts: MutableList<RWDSHourlyForecast>
        get() {
            if (city == null) {
                return ArrayList()
            }
            val hourlyForecasts = city.hourlyForecasts ?: return ArrayList()
            val forecasts: MutableList<RWDSHourlyForecast> = ArrayList()
            // how many forecasts in past are there to allow us return +48 forecast + all of the past forecast for today
            var countOfPastForecasts = 0
            for (forecast: RWDSHourlyForecast in hourlyForecasts) {
                // Unlike hourlyForecasts, now is recomputed for each period, and zoneId can report
                // a missing timezone once per period.
                val now = ZonedDateTime.now(zoneId)
                val dateTime = forecast.dateZoned
                // Past periods are counted but not skipped, so they stay in the result.
                if (dateTime != null && now.isAfter(dateTime!!)) {
                    countOfPastForecasts += 1
                }
                if (dateTime == null) {
                    continue
                }
                val forecastPlus48Hours = dateTime.minusHours(48)
                if (forecastPlus48Hours != null && forecastPlus48Hours.isAfter(now)) {
                    Timber.v("Skipping period in far future (more than +48 hours): %s", forecast)
                    continue
                }
                // The cap grows with the past periods seen so far; e.g. 3 past periods followed by
                // future ones allow adds until the list holds 52 entries.
                if (forecasts.size > countOfPastForecasts + 48) {
                    Timber.v("Skipping period, already got maximum number of allowed periods: %s", forecast)
                    continue
                }
                forecasts.add(forecast)
            }
            return forecasts
        }

    val forecasts: List<DailyForecast>
        get() {
            val forecasts = dailyForecasts
            val numberOfFullForecastsRequested: Int = FORECAST_OUTLOOK_BORDER
            // E.g. 10 daily entries give the first 8 here and the last 2 in outlook; with 8 or
            // fewer, all are returned here and outlook is empty.
            return if (forecasts.size > numberOfFullForecastsRequested) {
                forecasts.take(FORECAST_OUTLOOK_BORDER)
            } else {
                forecasts
            }
        }

    val outlook: List<DailyForecast>
        get() {
            val forecasts = dailyForecasts
            val numberOfFullForecastsRequested: Int = FORECAST_OUTLOOK_BORDER
            return if (forecasts.size > numberOfFullForecastsRequested) {
                forecasts.drop(FORECAST_OUTLOOK_BORDER)
            } else ArrayList()
        }

    /**
     * get Daily Forecasts
     * @return ForecastList
     */
    val dailyForecasts: List<DailyForecast>
        get() = city?.dailyForecasts ?: ArrayList()

    /**
     * Current health values
     */
    val health: Health?
        get() = city?.health

    private val zoneId: ZoneId
        get() {
            val timeZone = city?.timezone

            // A missing timezone is reported to the exception tracker and UTC is used, so time
            // filtering still runs.
            if (timeZone == null) {
                WeatherExceptionHandler.trackException("timezone == null")
                return ZoneId.of("UTC")
            }

            // ZoneId.of throws a DateTimeException when the string is not a valid zone ID.
            return ZoneId.of(timeZone)
        }

    companion object {

        /**
         * Fixed version id for Java serialization.
         */
        private const val serialVersionUID = 42L

        /**
         * mark the end of what should belong to outlook data
         */
        private val FORECAST_OUTLOOK_BORDER = 8
    }

}
