/*
 * Builds the list of weather icon entries for the location detail diagram from hourly forecasts,
 * from the four day parts of each daily forecast, or from one summary per day, depending on the
 * detail type. Every builder funnels into addItem, which turns a WeatherState into a day or night
 * drawable and appends it, with optional sunrise and sunset labels, to the list created in
 * createFromRWDSObject. Sun times are attached only to the hourly entry whose hour matches, or to
 * a day's morning and evening parts.
 */
package com.sysato.androidclient.content.locationdetail.diagram.factory

import android.content.Context
import android.text.format.DateFormat

import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.views.diagram.data.WeatherIconDiagramDataObject
import com.sysato.androidclient.webservices.model.WeatherDateFormat
import com.sysato.data.uimodel.forecast.Forecast
import com.sysato.data.uimodel.weather.ncast.WeatherState
import com.sysato.androidclient.views.getWeatherDrawable
import com.sysato.shared.util.toTimeString

import java.util.ArrayList

import org.threeten.bp.ZonedDateTime

class WeatherIconListFactory private constructor() {
    companion object {
        @JvmStatic
        fun createFromRWDSObject(context: Context, forecastWeather: Forecast, locationDetailType: LocationDetailType): List<WeatherIconDiagramDataObject> {
            val list = arrayListOf<WeatherIconDiagramDataObject>()
            // A type not matched here adds nothing, so the caller receives an empty list and
            // nothing is tracked.
            when (locationDetailType) {
                LocationDetailType.TYPE_48_HOURS -> createHourlyList(context, forecastWeather, list)
                LocationDetailType.TYPE_7_DAYS -> create7DaysList(context, forecastWeather, list)
                LocationDetailType.TYPE_16_DAYS -> create16DaysList(context, forecastWeather, list)
            }
            return list
        }

        private fun createHourlyList(context: Context, forecastWeather: Forecast, items: ArrayList<WeatherIconDiagramDataObject>) {
            val use24h = DateFormat.is24HourFormat(context)

            for (hourlyForecast in forecastWeather.hourlyForecasts) {
                val forecastDate = hourlyForecast.date?.toZonedDateTime()

                /*
                  Only the sunrise / sunset whose hour equals
                  the forecast time is taken into account
                 */
                val sunrise: String? = hourlyForecast.astronomy?.sunrise
                    ?.let { if (forecastDate == null || it.hour != forecastDate.hour) null else it }
                    ?.toTimeString(use24h)

                // As with sunrise, the sunset is kept only for its own hour: an 18:00 forecast
                // keeps a sunset at 18:48 but not one at 19:10.
                val sunset: String? = hourlyForecast.astronomy?.sunset
                    ?.let { if (forecastDate == null || it.hour != forecastDate.hour) null else it }
                    ?.toTimeString(use24h)

                addItem(context, hourlyForecast.weatherState, sunrise, sunset, items)
            }
        }

        private fun create7DaysList(context: Context, forecastWeather: Forecast, items: ArrayList<WeatherIconDiagramDataObject>) {
            // Each day adds up to four entries in the fixed order morning, afternoon, evening,
            // night; missing parts are skipped, so the count per day varies.
            for (dailyForecast in forecastWeather.forecasts) {
                dailyForecast.morning?.let {
                    val sunrise = getFormattedDate(context, dailyForecast.astronomy?.sunriseZoned)
                    addItem(context, it.weatherState, sunrise, null, items)
                }
                dailyForecast.afternoon?.let {
                    addItem(context, it.weatherState, null, null, items)
                }
                dailyForecast.evening?.let {
                    val sunset = getFormattedDate(context, dailyForecast.astronomy?.sunsetZoned)
                    addItem(context, it.weatherState, null, sunset, items)
                }
                dailyForecast.night?.let {
                    // The copy forces isNight so the night part gets the night drawable whatever
                    // flag its state carried; a null state stays null.
                    addItem(context, it.weatherState?.copy(isNight = true), null, null, items)
                }
            }
        }

        private fun create16DaysList(context: Context, forecastWeather: Forecast, items: ArrayList<WeatherIconDiagramDataObject>) {
            // Reads dailyForecasts rather than forecasts, and a day without a summary adds no
            // entry.
            for (dailyForecast in forecastWeather.dailyForecasts) {
                dailyForecast.summary?.let {
                    addItem(context, it.weatherState, null, null, items)
                }
            }
        }

        private fun addItem(context: Context, weatherState: WeatherState?, sunrise: String?, sunset: String?, items: ArrayList<WeatherIconDiagramDataObject>) {
            // A null state or null isNight counts as day, and a null state passes a null code to
            // getWeatherDrawable.
            val diagramDataObject = WeatherIconDiagramDataObjectImpl(0f, context.getWeatherDrawable(weatherState?.code, weatherState?.isNight == true), true, sunrise, sunset)

            items.add(diagramDataObject)
        }

        /**
         * Null stays null; otherwise the time is formatted through WeatherDateFormat.HourAndMinute
         * rather than the 24-hour check used by the hourly path.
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
