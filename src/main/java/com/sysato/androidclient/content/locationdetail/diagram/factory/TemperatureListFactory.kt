package com.sysato.androidclient.content.locationdetail.diagram.factory

import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.utils.WeatherDataUtils
import com.sysato.androidclient.views.diagram.data.GraphDataObject
import com.sysato.data.uimodel.forecast.Forecast
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import kotlin.jvm.JvmStatic

/**
 * Class which provides a factory method to create the data-source for the graphic.
 * This class also handles some business logic (e.g. calculation of min and max temperatures)
 */
class TemperatureListFactory private constructor(
    val graphDataObjects: List<GraphDataObject>,
    val minTemperature: Int,
    val maxTemperature: Int
) {

    companion object {

        /**
         * Fills the temperature list with the temperatures of the hourly forecasts of [forecastWeather].
         * Only [LocationDetailType.TYPE_48_HOURS] is supported; missing values are stored as [Int.MIN_VALUE].
         *
         * @param forecastWeather WeatherData which based on the given widgetType
         * @param locationDetailType Type of this Widget (48h / 7d / 16d)
         * @param weatherDataUtils WeatherDataUtils for some calculations
         *
         * @return TemperatureListFactory with min and max temperature and list of data
         */
        @JvmStatic
        fun createFromRWDSObject(
            forecastWeather: Forecast,
            locationDetailType: LocationDetailType,
            weatherDataUtils: WeatherDataUtils
        ): TemperatureListFactory {

            // These are sentinels. If no valid temperature is found, min stays Int.MAX_VALUE and
            // max stays Int.MIN_VALUE, so callers must check them before using them as a range.
            var maxTemperature: Int = Int.MIN_VALUE
            var minTemperature: Int = Int.MAX_VALUE

            val temperatures: ArrayList<GraphDataObject> = ArrayList()

            if (locationDetailType == LocationDetailType.TYPE_48_HOURS) {
                for (hourlyForecast in forecastWeather.hourlyForecasts) {
                    val temperature: Int = hourlyForecast.temperature?.value?.toInt()?.let {
                        weatherDataUtils.getTemperature(it)
                    } ?: Int.MIN_VALUE

                    temperatures.add(GraphDataObjectImpl(temperature.toFloat(), temperature != Int.MIN_VALUE))

                    // Missing entries are stored as Int.MIN_VALUE and must be excluded from the
                    // minimum. The maximum needs no such check, because Int.MIN_VALUE never
                    // exceeds its start value.
                    if (temperature < minTemperature && temperature != Int.MIN_VALUE) {
                        minTemperature = temperature
                    }
                    if (temperature > maxTemperature) {
                        maxTemperature = temperature
                    }
                }
            } else {
                // Other types are reported and return an empty list, with min and max left at
                // their sentinel values.
                WeatherExceptionHandler.trackException("This type is not supported($locationDetailType).")
            }

            return TemperatureListFactory(
                graphDataObjects = temperatures,
                minTemperature = minTemperature,
                maxTemperature = maxTemperature
            )
        }
    }
}
