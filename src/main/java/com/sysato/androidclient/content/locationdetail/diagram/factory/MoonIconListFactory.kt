/*
 * Builds the list of moon-phase icon entries for the location detail diagram. The 48-hour view
 * gets one entry per hourly forecast and the 7-day view gets one entry per daily time span.
 * createFromRWDSObject picks the path by detail type, and both paths end in addItem, which
 * resolves the phase icon through getWeatherIcon and appends it to the shared list passed down.
 * Rise and set times are attached to an entry only when they fall inside that entry's hour or
 * span.
 */
package com.sysato.androidclient.content.locationdetail.diagram.factory

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.format.DateFormat

import androidx.appcompat.content.res.AppCompatResources

import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.views.diagram.data.MoonIconDiagramDataObject
import com.sysato.androidclient.webservices.model.WeatherDateFormat
import com.sysato.data.uimodel.daily.DailyForecasts
import com.sysato.data.uimodel.forecast.Forecast
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.androidclient.content.locationdetail.diagram.model.MoonImageUtils
import com.sysato.shared.util.toTimeString

import java.util.ArrayList

import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

class MoonIconListFactory private constructor() {
    companion object {
        @JvmStatic
        fun createFromRWDSObject(context: Context, forecastWeather: Forecast, locationDetailType: LocationDetailType): List<MoonIconDiagramDataObject> {
            // The chosen builder fills this list in place; for any other type the exception is
            // only tracked and the empty list is returned.
            val list = arrayListOf<MoonIconDiagramDataObject>()
            when (locationDetailType) {
                LocationDetailType.TYPE_48_HOURS -> createHourlyList(context, forecastWeather, list)
                LocationDetailType.TYPE_7_DAYS -> create7DaysList(context, forecastWeather, list)
                else -> WeatherExceptionHandler.trackException("This type is not supported($locationDetailType).")
            }

            return list
        }

        private fun createHourlyList(context: Context, forecastWeather: Forecast, items: ArrayList<MoonIconDiagramDataObject>) {
            val use24h = DateFormat.is24HourFormat(context)

            // Each hourly forecast yields exactly one entry, so the result lines up index for
            // index with hourlyForecasts.
            for (hourlyForecast in forecastWeather.hourlyForecasts) {
                val forecastDate = hourlyForecast.date?.toZonedDateTime()

                /*
                  Only the moonrise / moonset whose hour equals
                  the forecast time is taken into account
                 */
                val moonrise: String? = hourlyForecast.astronomy?.moonrise
                    ?.let { if (forecastDate == null || it.hour != forecastDate.hour) null else it }
                    ?.toTimeString(use24h)

                // Same hour filter as for moonrise: for a 14:00 forecast, a moonset at 14:37 is
                // kept, one at 15:05 is dropped, and a missing forecast date drops both.
                val moonset: String? = hourlyForecast.astronomy?.moonset
                    ?.let { if (forecastDate == null || it.hour != forecastDate.hour) null else it }
                    ?.toTimeString(use24h)

                addItem(context, hourlyForecast.astronomy?.moonphase?.value, moonrise, moonset, items)
            }
        }

        private fun create7DaysList(context: Context, forecastWeather: Forecast, items: ArrayList<MoonIconDiagramDataObject>) {
            for (dailyForecast in forecastWeather.forecasts) {
                // Each daily forecast contributes one entry per element of its spaces, so a day
                // with no spaces adds nothing.
                validateTimeZone(context, dailyForecast, items)
            }
        }

        /**
         * Tells whether a moon time lies strictly inside the from/to span, treating a time well
         * before the span start as belonging to the next day; any null argument gives false.
         */
        fun isMoonZonedDateTimeValid(moonZonedDateTime: ZonedDateTime?,
                                             fromZonedDateTime: ZonedDateTime?,
                                             toZonedDateTime: ZonedDateTime?): Boolean {
            if (moonZonedDateTime == null || fromZonedDateTime == null || toZonedDateTime == null) {
                return false
            }

            var moonZonedDateTimeValue = moonZonedDateTime
            // If the moon date lies before the from date, it is shifted by one day
            if (Duration.between(fromZonedDateTime, moonZonedDateTime).toHours() < 0) {
                moonZonedDateTimeValue = moonZonedDateTime.plusDays(1)
            }

            // Both bounds are exclusive. Example: a span from 22:00 to 04:00 next day with
            // moonrise at 01:00 on the start day gives -21 hours, moves to 01:00 next day and lies
            // inside, so true.
            return moonZonedDateTimeValue?.run { isAfter(fromZonedDateTime) && isBefore(toZonedDateTime) } ?: false
        }

        private fun validateTimeZone(context: Context, dailyForecast: DailyForecasts, items: ArrayList<MoonIconDiagramDataObject>) {
            dailyForecast.spaces.forEach {
                // Moonrise is checked first, so if both times fall in one span only moonrise is
                // shown; every span carries the day's moon phase either way.
                if (isMoonZonedDateTimeValid(dailyForecast.astronomy?.moonriseZoned, it.from?.toZonedDateTime(), it.to?.toZonedDateTime())) {
                    val moonrise = getFormattedDate(context, dailyForecast.astronomy?.moonriseZoned)
                    addItem(context, dailyForecast.astronomy?.moonphase?.value, moonrise, null, items)
                } else if (isMoonZonedDateTimeValid(dailyForecast.astronomy?.moonsetZoned, it.from?.toZonedDateTime(), it.to?.toZonedDateTime())) {
                    val moonset = getFormattedDate(context, dailyForecast.astronomy?.moonsetZoned)
                    addItem(context, dailyForecast.astronomy?.moonphase?.value, null, moonset, items)
                } else {
                    addItem(context, dailyForecast.astronomy?.moonphase?.value, null, null, items)
                }
            }
        }

        fun addItem(context: Context, moonphase: Int?, moonrise: String? = null, moonset: String? = null, items: ArrayList<MoonIconDiagramDataObject>) {
            // The first and third constructor arguments are fixed for every moon entry; only the
            // icon and the two time labels vary.
            val diagramDataObject = MoonIconDiagramDataObjectImpl(0f, getWeatherIcon(context, moonphase), true, moonrise, moonset)
            items.add(diagramDataObject)
        }

        private fun getWeatherIcon(context: Context, moonphase: Int?): Drawable? {
            val moonPhaseIcon = MoonImageUtils.getSmallMoonPhaseIcon(context, moonphase)

            // A non-positive resource id means no icon for this phase, and the entry is then
            // created with a null drawable.
            return if (moonPhaseIcon > 0) {
                AppCompatResources.getDrawable(context, moonPhaseIcon)
            } else {
                null
            }
        }

        /**
         * Used by the 7-day spans; null passes through, otherwise formatting goes through
         * WeatherDateFormat.HourAndMinute instead of the 24-hour check used by the hourly path.
         */
        fun getFormattedDate(context: Context, zonedDateTime: ZonedDateTime?): String? {
            return if(zonedDateTime == null) {
                null
            } else {
                WeatherDateFormat.HourAndMinute.format(context, zonedDateTime)
            }
        }
    }
}
