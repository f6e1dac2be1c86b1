/*
 * Turns a forecast into the bar data for the wind diagram of one location-detail view, together
 * with the largest bar value. It walks the same hourly, day-part or daily-summary slots, in the
 * same order and with the same null skips, as the timeline factory. Each slot passes through
 * addItem, which either adds an invalid placeholder or builds a value with formatted gusts and a
 * copy of the wind icon rotated to the wind direction. The maximum is computed only after the
 * whole list is built.
 */
package com.sysato.androidclient.content.locationdetail.diagram.factory

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.utils.NumberFormatter
import com.sysato.androidclient.utils.WeatherDataUtils
import com.sysato.androidclient.views.diagram.data.WindDataObject
import com.sysato.data.uimodel.forecast.Forecast

/**
 * Factory class for generating the wind list items.
 */
class WindListFactory private constructor(
    val barDataObjects: List<WindDataObject>,
    val maxWindSpeed: Float
) {

    /**
     * The constructor is private, so instances come only from createFromRWDSObject, which sets
     * barDataObjects and maxWindSpeed together.
     */
    companion object {

        /**
         * Marks that no bars were produced, so there is no maximum.
         */
        private const val INVALID = -1f

        /**
         * The same bitmap is used as the source icon for every bar. Each valid slot gets its own
         * rotated copy of it.
         */
        @JvmStatic
        fun createFromRWDSObject(
            forecastWeather: Forecast,
            locationDetailType: LocationDetailType,
            bitmap: Bitmap,
            weatherDataUtils: WeatherDataUtils,
            resources: Resources
        ): WindListFactory {
            val items = ArrayList<WindDataObject>()
            when (locationDetailType) {
                LocationDetailType.TYPE_48_HOURS -> {
                    createHourlyList(
                        forecastWeather, items, bitmap, weatherDataUtils, resources
                    )
                }
                LocationDetailType.TYPE_16_DAYS -> {
                    create16DaysList(
                        forecastWeather, items, bitmap, weatherDataUtils, resources
                    )
                }
                LocationDetailType.TYPE_7_DAYS -> {
                    create7DaysList(
                        forecastWeather, items, bitmap, weatherDataUtils, resources
                    )
                }
            }
            // maxByOrNull returns null only for an empty list. For example, values 3, 7.5 and 2
            // give 7.5, and no items give INVALID (-1). Placeholder values from
            // createInvalidObject also take part in the comparison.
            val maxValueItem = items.maxByOrNull { it.value }
            val maxWindSpeed = maxValueItem?.value ?: INVALID

            return WindListFactory(items, maxWindSpeed)
        }

        /**
         * Adds one bar per hourly forecast, with no filtering.
         */
        private fun createHourlyList(
            forecastWeather: Forecast,
            items: ArrayList<WindDataObject>,
            windIcon: Bitmap,
            weatherDataUtils: WeatherDataUtils,
            resources: Resources
        ) {
            for (forecast in forecastWeather.hourlyForecasts) {
                addItem(
                    WindObject.fromHourly(forecast),
                    items,
                    windIcon,
                    weatherDataUtils,
                    resources
                )
            }
        }

        /**
         * Adds up to four bars per day in the fixed order morning, afternoon, evening, night, and
         * skips null parts.
         */
        private fun create7DaysList(
            forecastWeather: Forecast,
            items: ArrayList<WindDataObject>,
            windIcon: Bitmap,
            weatherDataUtils: WeatherDataUtils,
            resources: Resources
        ) {
            for (forecast in forecastWeather.forecasts) {
                val morning = forecast.morning
                morning?.let {
                    addItem(
                        WindObject.fromDayWeatherItem(it),
                        items,
                        windIcon,
                        weatherDataUtils,
                        resources
                    )
                }

                val afternoon = forecast.afternoon
                afternoon?.let {
                    addItem(
                        WindObject.fromDayWeatherItem(it),
                        items,
                        windIcon,
                        weatherDataUtils,
                        resources
                    )
                }

                val evening = forecast.evening
                evening?.let {
                    addItem(
                        WindObject.fromDayWeatherItem(it),
                        items,
                        windIcon,
                        weatherDataUtils,
                        resources
                    )
                }

                val night = forecast.night
                night?.let {
                    addItem(
                        WindObject.fromDayWeatherItem(it),
                        items,
                        windIcon,
                        weatherDataUtils,
                        resources
                    )
                }
            }
        }

        /**
         * Adds one bar per daily summary; days without a summary add nothing.
         */
        private fun create16DaysList(
            forecastWeather: Forecast,
            items: ArrayList<WindDataObject>,
            windIcon: Bitmap,
            weatherDataUtils: WeatherDataUtils,
            resources: Resources
        ) {
            for (dailyForecast in forecastWeather.dailyForecasts) {
                val summaryItem = dailyForecast.summary
                summaryItem?.let {
                    addItem(
                        WindObject.fromDayWeatherItem(it),
                        items,
                        windIcon,
                        weatherDataUtils,
                        resources
                    )
                }
            }
        }

        /**
         * Every call adds exactly one element, so the bar count equals the number of slots
         * visited.
         */
        private fun addItem(
            weatherObject: WindObject,
            items: ArrayList<WindDataObject>,
            windIcon: Bitmap,
            weatherDataUtils: WeatherDataUtils,
            resources: Resources
        ) {
            if (weatherObject.isInvalid()) {
                items.add(WindDataObjectImpl.createInvalidObject())
            } else {
                // Speed is converted through weatherDataUtils but left unformatted, because it
                // becomes the bar value that the maximum is taken from. Gusts are converted and
                // then formatted for display.
                val wind = weatherDataUtils.getWindSpeed(weatherObject.speed?.toFloat())
                val gusts = NumberFormatter.getFormattedValue(
                    weatherDataUtils.getWindSpeed(weatherObject.gusts?.toFloat()),
                    true
                )

                // A fresh ARGB_8888 bitmap of the icon's size is made for each bar, so the
                // rotation of one bar never affects another bar or the source icon.
                val windDirectionBitmap = Bitmap.createBitmap(windIcon.width, windIcon.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(windDirectionBitmap)

                // Rotates by direction minus 180 degrees around the icon's centre. For example, a
                // direction of 270 rotates the canvas by 90 degrees, and a direction of 180 leaves
                // the icon unrotated.
                canvas.rotate(
                    weatherObject.direction!!.toFloat() - 180f,
                    (windIcon.width / 2).toFloat(),
                    (windIcon.height / 2).toFloat()
                )
                // Drawing happens after the rotation, so the icon lands rotated. Corners that turn
                // outside the same-sized bitmap are clipped.
                canvas.drawBitmap(windIcon, 0f, 0f, null)

                // On this valid branch, wind, direction and directionText must be non-null, or the
                // !! assertions throw NullPointerException. A null hasSignificantWind counts as
                // false.
                items.add(
                    WindDataObjectImpl(
                        wind!!,
                        true,
                        weatherObject.hasSignificantWind == true,
                        gusts,
                        weatherObject.directionText!!,
                        BitmapDrawable(resources, windDirectionBitmap)
                    )
                )
            }
        }
    }
}
