/*
 * Builds cloud cover bars for the diagram and supports only the 48-hour view. Any other type is
 * reported through WeatherExceptionHandler and yields an empty list. Each hourly forecast adds one
 * bar holding its eighths value.
 */
package com.sysato.androidclient.content.locationdetail.diagram.factory

import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.locationdetail.LocationDetailType.TYPE_48_HOURS
import com.sysato.androidclient.views.diagram.data.BarDataObject
import com.sysato.data.uimodel.forecast.Forecast
import com.sysato.shared.exception.tracking.WeatherExceptionHandler

class CloudListFactory private constructor() {

    companion object {

        @JvmStatic
        fun createFromRWDSObject(
            forecastWeather: Forecast,
            locationDetailType: LocationDetailType
        ): List<BarDataObject> {
            val rwdsItems = ArrayList<BarDataObject>()

            when (locationDetailType) {
                TYPE_48_HOURS -> createHourlyList(forecastWeather, rwdsItems)
                else -> WeatherExceptionHandler.trackException(
                    "This type is not supported($locationDetailType)."
                )
            }

            return rwdsItems
        }

        private fun createHourlyList(forecastWeather: Forecast, rwdsItems: ArrayList<BarDataObject>) {
            for (hourlyForecasts in forecastWeather.hourlyForecasts) {
                // A missing value becomes Int.MAX_VALUE, which falls outside 0..8 and is flagged
                // invalid. For example, 5 gives a valid bar of height 5.
                val value = hourlyForecasts.clouds?.eights ?: Int.MAX_VALUE
                rwdsItems.add(BarDataObjectImpl(value.toFloat(), value.toDouble() in 0.0..8.0))
            }
        }
    }
}
