/*
 * Builds cloud-cover bars from nowcast hourly data, one bar per hour with cover measured in
 * eighths. Only the 48-hour type is handled; any other type is reported to the exception tracker
 * and yields an empty list.
 */
package com.sysato.androidclient.content.locationdetail.diagram.factory.ncastfcast

import androidx.annotation.FloatRange

import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.locationdetail.diagram.factory.BarDataObjectImpl
import com.sysato.androidclient.views.diagram.data.BarDataObject
import com.sysato.data.uimodel.weather.ncast.Ncast
import com.sysato.shared.exception.tracking.WeatherExceptionHandler

/**
 * Creates a list of [BarDataObject] for a given [Ncast].
 */
class CloudListFactoryNcast private constructor() {
    companion object {
        /**
         * A bar is flagged valid only when its value lies within 0 to 8 inclusive.
         */
        @FloatRange(from = 0.0, to = 8.0)
        private val range = 0f..8f

        /**
         * Creates a list of [BarDataObject] for the given [Ncast] and type.
         * The result list depends on the specified type.
         */
        @JvmStatic
        fun createFromNcast(
            ncast: Ncast,
            locationDetailType: LocationDetailType,
        ): List<BarDataObject> {
            val result = mutableListOf<BarDataObject>()

            when (locationDetailType) {
                LocationDetailType.TYPE_48_HOURS -> {
                    ncast.hourlyForecasts.forEach {
                        // Missing cover becomes Int.MAX_VALUE, which lies outside range, so the
                        // bar is still added but flagged invalid, keeping one bar per hour.
                        val clouds = it.clouds?.eights ?: Int.MAX_VALUE
                        result.add(
                            BarDataObjectImpl(
                                clouds.toFloat(),
                                range.contains(clouds.toFloat()),
                            ),
                        )
                    }
                }
                else -> {
                    // No bars are built here, so the caller gets an empty list rather than an
                    // exception.
                    WeatherExceptionHandler.trackException(
                        "This type is not supported($locationDetailType).",
                    )
                }
            }

            return result
        }
    }
}
