/*
 * Builds humidity bars for the diagram from a Forecast, one per hourly forecast, per present day
 * part, or per daily summary depending on the detail type. The public entry point creates a fresh
 * list and passes it to exactly one builder. Each builder funnels values through addItem, which
 * maps a missing value to a sentinel and marks it invalid. The list keeps the order of the source
 * collections.
 */
package com.sysato.androidclient.content.locationdetail.diagram.factory

import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.locationdetail.LocationDetailType.TYPE_16_DAYS
import com.sysato.androidclient.content.locationdetail.LocationDetailType.TYPE_48_HOURS
import com.sysato.androidclient.content.locationdetail.LocationDetailType.TYPE_7_DAYS
import com.sysato.androidclient.views.diagram.data.BarDataObject
import com.sysato.data.uimodel.forecast.Forecast

class HumidityListFactory private constructor() {

    companion object {
        /**
         * Marks a missing humidity. addItem treats only values above it as valid.
         */
        private const val INVALID = -1

        @JvmStatic
        fun createFromRWDSObject(
            forecastWeather: Forecast,
            locationDetailType: LocationDetailType
        ): List<BarDataObject> {
            val rwdsItems = ArrayList<BarDataObject>()

            when (locationDetailType) {
                TYPE_48_HOURS -> createHourlyList(forecastWeather, rwdsItems)
                TYPE_7_DAYS -> create7DaysList(forecastWeather, rwdsItems)
                TYPE_16_DAYS -> create16DaysList(forecastWeather, rwdsItems)
            }

            return rwdsItems
        }

        private fun createHourlyList(forecastWeather: Forecast, rwdsItems: ArrayList<BarDataObject>) {
            for (hourlyForecasts in forecastWeather.hourlyForecasts) {
                val humidity = hourlyForecasts.relativeHumidity
                addItem(humidity, rwdsItems)
            }
        }

        private fun create7DaysList(
            forecastWeather: Forecast,
            rwdsItems: ArrayList<BarDataObject>
        ) {
            for (forecasts in forecastWeather.forecasts) {
                forecasts.morning?.let {
                    // Day parts use the average humidity converted with toInt. A null day part
                    // adds no bar, but a present one that lacks humidity adds an invalid bar.
                    addItem(it.relativeHumidity?.avg?.toInt(), rwdsItems)
                }
                forecasts.afternoon?.let {
                    addItem(it.relativeHumidity?.avg?.toInt(), rwdsItems)
                }
                forecasts.evening?.let {
                    addItem(it.relativeHumidity?.avg?.toInt(), rwdsItems)
                }
                forecasts.night?.let {
                    addItem(it.relativeHumidity?.avg?.toInt(), rwdsItems)
                }
            }
        }

        private fun create16DaysList(
            forecastWeather: Forecast,
            rwdsItems: ArrayList<BarDataObject>
        ) {
            for (dailyForecast in forecastWeather.dailyForecasts) {
                dailyForecast.summary?.let {
                    addItem(it.relativeHumidity?.avg?.toInt(), rwdsItems)
                }
            }
        }

        private fun addItem(humidity: Int?, rwdsItems: ArrayList<BarDataObject>) {
            // Example: 72 gives a valid bar of 72, 0 is still valid, and null becomes -1 with the
            // valid flag false.
            val value: Int = humidity ?: INVALID
            rwdsItems.add(
                BarDataObjectImpl(
                    value.toFloat(),
                    value > INVALID
                )
            )
        }
    }
}
