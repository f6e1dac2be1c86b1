/*
 * Builds the relative-humidity bar list for a location chart, choosing the data by the requested
 * span. The 48-hour span gives one bar per hourly nowcast entry. The 7-day span gives four bars
 * per day (morning, afternoon, evening, night), and the 16-day span gives one daily summary bar.
 * In both, nowcast days come first and forecast days pad the count. Every path appends into one
 * list through addItem, which turns missing values into flagged invalid bars.
 */
package com.sysato.androidclient.content.locationdetail.diagram.factory.ncastfcast

import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.locationdetail.diagram.factory.BarDataObjectImpl
import com.sysato.androidclient.views.diagram.data.BarDataObject
import com.sysato.data.uimodel.weather.fcast.Fcast
import com.sysato.data.uimodel.weather.ncast.Ncast
import com.sysato.shared.util.safeTake

class HumidityListFactoryNcastFcast private constructor() {

    companion object {

        /**
         * Sentinel for a missing humidity. It is both the bar value stored and the cutoff that
         * decides validity.
         */
        private const val INVALID = -1

        @JvmStatic
        fun createFromNcastFcast(
            currentNcast: Ncast,
            fcast: Fcast,
            locationDetailType: LocationDetailType,
        ): List<BarDataObject> {
            // A fresh list is made on each call; the helpers only append to it.
            val barDataObjects = ArrayList<BarDataObject>()
            when (locationDetailType) {
                LocationDetailType.TYPE_48_HOURS -> {
                    createHourlyList(currentNcast, barDataObjects)
                }

                LocationDetailType.TYPE_7_DAYS -> {
                    create7DayList(currentNcast, fcast, barDataObjects)
                }

                LocationDetailType.TYPE_16_DAYS -> {
                    create16DayList(currentNcast, fcast, barDataObjects)
                }
            }
            return barDataObjects
        }

        private fun createHourlyList(
            currentNcast: Ncast,
            barDataObjects: ArrayList<BarDataObject>
        ) {
            // A null humidity still yields a bar, so bar positions stay aligned with the hourly
            // entries.
            currentNcast.hourlyForecasts.forEach {
                addItem(it.relativeHumidity, barDataObjects)
            }
        }

        private fun create7DayList(
            currentNcast: Ncast,
            fcast: Fcast,
            barDataObjects: ArrayList<BarDataObject>
        ) {
            // Each day always adds four slots in fixed order. A missing part of the day becomes
            // null, which still takes its slot.
            val humidityList = currentNcast.dailyForecasts.flatMap { ncast ->
                listOf(
                    ncast.morning?.relativeHumidity?.avg,
                    ncast.afternoon?.relativeHumidity?.avg,
                    ncast.evening?.relativeHumidity?.avg,
                    ncast.night?.relativeHumidity?.avg
                )
            }
            // Fcast days fill up the remaining days after the ncast days
            val front = fcast.dailyForecasts.safeTake(7 - currentNcast.dailyForecasts.size)
            // With 3 nowcast days, 4 forecast days are taken, giving 7 × 4 = 28 bars when enough
            // forecast days exist.
            val futureForecast = front.flatMap { ncast ->
                listOf(
                    ncast.morning?.relativeHumidity?.avg,
                    ncast.afternoon?.relativeHumidity?.avg,
                    ncast.evening?.relativeHumidity?.avg,
                    ncast.night?.relativeHumidity?.avg
                )
            }

            val all = humidityList + futureForecast

            all.forEach {
                addItem(it, barDataObjects)
            }
        }

        private fun create16DayList(
            currentNcast: Ncast,
            fcast: Fcast,
            barDataObjects: ArrayList<BarDataObject>
        ) {
            // One bar per day, taken from the day's summary average.
            val humidityList = currentNcast.dailyForecasts.map { ncast ->
                ncast.summary?.relativeHumidity?.avg
            }
            // With 5 nowcast days, up to 11 forecast days are added, giving 16 bars in total.
            val front = fcast.dailyForecasts.safeTake(16 - currentNcast.dailyForecasts.size)
            val futureForecast = front.map { ncast ->
                ncast.summary?.relativeHumidity?.avg
            }

            val all = humidityList + futureForecast

            all.forEach {
                addItem(it, barDataObjects)
            }
        }

        private fun addItem(humidity: Int?, barDataObjects: ArrayList<BarDataObject>) {
            // For example, 55 becomes 55f and is valid, and 0 is still valid since 0 > -1. A null
            // becomes -1f and is flagged invalid.
            val humidityInt = humidity ?: INVALID
            barDataObjects.add(
                BarDataObjectImpl(humidityInt.toFloat(), humidityInt > INVALID)
            )
        }
    }
}
