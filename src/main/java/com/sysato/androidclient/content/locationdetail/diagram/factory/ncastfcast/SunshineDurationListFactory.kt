/*
 * Builds the bars of a sunshine-duration diagram from nowcast and forecast daily data, along with
 * the largest bar value. createFromRWDSObject picks the 7-day or 16-day builder from the detail
 * type. Both builders append to one shared list through addItem, nowcast days first and then
 * forecast days until the span is full. The maximum is then taken over that finished list. An
 * unsupported type is only tracked, which leaves the list empty.
 */
package com.sysato.androidclient.content.locationdetail.diagram.factory.ncastfcast

import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.locationdetail.diagram.factory.BarDataObjectImpl
import com.sysato.androidclient.views.diagram.data.BarDataObject
import com.sysato.data.uimodel.weather.fcast.Fcast
import com.sysato.data.uimodel.weather.ncast.Ncast
import com.sysato.shared.exception.tracking.WeatherExceptionHandler

import kotlin.jvm.JvmStatic

/**
 * Factory that provides all necessary data to generate a sunshine duration diagram.
 */
class SunshineDurationListFactory private constructor(
    val barDataObjects: List<BarDataObject>,
    val maxSunDuration: Float
) {
    companion object {
        /**
         * Sentinel for a missing sun duration: it is stored as the bar value and also returned as
         * the maximum when no bar exists.
         */
        private const val INVALID = -1.0f

        /**
         * Factory function to create a [SunshineDurationListFactory] instance
         *
         * @return created [SunshineDurationListFactory] instance
         */
        @JvmStatic
        fun createFromRWDSObject(
            ncast: Ncast,
            fcast: Fcast,
            locationDetailType: LocationDetailType
        ): SunshineDurationListFactory {
            val list: ArrayList<BarDataObject> = ArrayList()

            when (locationDetailType) {
                LocationDetailType.TYPE_7_DAYS -> {
                    create7DaysList(ncast, fcast, list)
                }
                LocationDetailType.TYPE_16_DAYS -> {
                    create16DaysList(ncast, fcast, list)
                }
                else -> {
                    // Any other type adds no bars, so the result has an empty list and a maximum
                    // of INVALID.
                    WeatherExceptionHandler.trackException("This type is not supported($locationDetailType).")
                }
            }

            // Returns null only for an empty list. Invalid bars also take part, so for values
            // [2.0, -1.0, 3.5] the maximum is 3.5, and if every value is missing it is -1.0.
            val maxItem = list.maxByOrNull { it.value }
            return SunshineDurationListFactory(list, maxItem?.value ?: INVALID)
        }

        private fun create7DaysList(
            ncast: Ncast,
            fcast: Fcast,
            list: ArrayList<BarDataObject>
        ) {
            // Each day yields up to four bars, in the order morning, afternoon, evening, night. A
            // null part adds no bar at all, while a part with null sunHours adds an invalid bar.
            ncast.dailyForecasts.forEach {
                val morning = it.morning
                if (morning != null) {
                    addItem(morning.sunHours?.toFloat(), list)
                }
                val afternoon = it.afternoon
                if (afternoon != null) {
                    addItem(afternoon.sunHours?.toFloat(), list)
                }
                val evening = it.evening
                if (evening != null) {
                    addItem(evening.sunHours?.toFloat(), list)
                }
                val night = it.night
                if (night != null) {
                    addItem(night.sunHours?.toFloat(), list)
                }

            }
            // Fills the rest of the seven days from the forecast. For example, 3 nowcast days take
            // 4 forecast days. With 7 or more nowcast days the count coerces to 0, but every
            // nowcast day is still kept.
            fcast.dailyForecasts.take((7 - ncast.dailyForecasts.size).coerceIn(0, 7)).forEach {
                val morning = it.morning
                if (morning != null) {
                    addItem(morning.sunHours?.toFloat(), list)
                }
                val afternoon = it.afternoon
                if (afternoon != null) {
                    addItem(afternoon.sunHours?.toFloat(), list)
                }
                val evening = it.evening
                if (evening != null) {
                    addItem(evening.sunHours?.toFloat(), list)
                }
                val night = it.night
                if (night != null) {
                    addItem(night.sunHours?.toFloat(), list)
                }
            }
        }

        private fun create16DaysList(
            ncast: Ncast,
            fcast: Fcast,
            list: ArrayList<BarDataObject>
        ) {
            ncast.dailyForecasts.forEach {
                val summary = it.summary
                if (summary != null) {
                    addItem(summary.sunHours?.toFloat(), list)
                }
            }
            // Same fill rule with one summary bar per day: 10 nowcast days take 6 forecast days.
            fcast.dailyForecasts.take((16 - ncast.dailyForecasts.size).coerceIn(0, 16)).forEach {
                val summary = it.summary
                if (summary != null) {
                    addItem(summary.sunHours?.toFloat(), list)
                }
            }
        }

        private fun addItem(sunDuration: Float?, list: ArrayList<BarDataObject>) {
            val sunDurationValue = if (sunDuration != null) sunDuration else INVALID
            // A bar is flagged valid only when its value is above -1, so a duration of exactly 0
            // hours still counts as valid.
            list.add(BarDataObjectImpl(sunDurationValue, sunDurationValue > INVALID))
        }
    }
}
