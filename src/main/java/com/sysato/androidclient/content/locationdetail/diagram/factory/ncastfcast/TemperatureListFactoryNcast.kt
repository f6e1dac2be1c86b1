/*
 * Turns hourly nowcast temperatures into points for the 48-hour temperature graph and tracks the
 * lowest and highest valid temperature. Each value passes through weatherDataUtils.getTemperature
 * before use. Any other detail type is only tracked and returns an empty list.
 */
package com.sysato.androidclient.content.locationdetail.diagram.factory.ncastfcast

import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.locationdetail.diagram.factory.GraphDataObjectImpl
import com.sysato.androidclient.utils.WeatherDataUtils
import com.sysato.androidclient.views.diagram.data.GraphDataObject
import com.sysato.data.uimodel.weather.ncast.Ncast
import com.sysato.shared.exception.tracking.WeatherExceptionHandler

import kotlin.jvm.JvmStatic

/**
 * Factory that provides all necessary data to generate temperature graph diagram.
 */
class TemperatureListFactoryNcast private constructor(
    val graphDataObjects: List<GraphDataObject>,
    val minTemperature: Float,
    val maxTemperature: Float
) {
    companion object {
        /**
         * Factory function to create a [TemperatureListFactoryNcast] instance
         *
         * @return created [TemperatureListFactoryNcast] instance
         */
        @JvmStatic
        fun createFromNcast(ncast: Ncast, locationDetailType: LocationDetailType, weatherDataUtils: WeatherDataUtils): TemperatureListFactoryNcast {
            val list: ArrayList<GraphDataObject> = ArrayList()
            // These start values let the first valid temperature replace both bounds. If no valid
            // temperature exists, min stays Float.MAX_VALUE and max stays -Float.MAX_VALUE.
            var minTemperature = Float.MAX_VALUE
            var maxTemperature = -Float.MAX_VALUE

            when (locationDetailType) {
                LocationDetailType.TYPE_48_HOURS -> {
                    ncast.hourlyForecasts.forEach {
                        // -Float.MAX_VALUE marks a missing temperature
                        val temperature = weatherDataUtils.getTemperature(it.temperature?.avg)?.toFloat() ?: -Float.MAX_VALUE
                        list.add(GraphDataObjectImpl(temperature, temperature != -Float.MAX_VALUE))

                        // The sentinel check is needed here because the sentinel is below every
                        // real value. The max check needs no guard, since the sentinel equals the
                        // starting max and the strict > never takes it.
                        if (temperature < minTemperature && temperature != -Float.MAX_VALUE) {
                            minTemperature = temperature
                        }
                        if (temperature > maxTemperature) {
                            maxTemperature = temperature
                        }
                    }
                }
                else -> {
                    WeatherExceptionHandler.trackException("This type is not supported($locationDetailType).")
                }
            }

            return TemperatureListFactoryNcast(list, minTemperature, maxTemperature)
        }
    }
}
