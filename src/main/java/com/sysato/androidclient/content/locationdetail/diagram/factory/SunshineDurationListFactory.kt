package com.sysato.androidclient.content.locationdetail.diagram.factory

import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.views.diagram.data.BarDataObject
import com.sysato.data.uimodel.weather.fcast.Fcast
import com.sysato.data.uimodel.weather.ncast.Ncast
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import kotlin.jvm.JvmStatic

/**
 * Class which provides a factory method to create the data-source for the graphic.
 * This class also handles some business logic (e.g. calculation of the maximum sun duration).
 *
 *
 * Data source: RWDS
 */
class SunshineDurationListFactory private constructor(
    val barDataObjects: List<BarDataObject>,
    val maxSunDuration: Float
) {

    companion object {

        /**
         * Marks missing sun hours. A bar is shown only when its value is above this.
         */
        private const val INVALID: Float = -1f

        /**
         * Fills the sunshine duration list with the sun hours from [ncast], followed by [fcast].
         * The 7 days list ([create7DaysList]) uses the day spaces, the 16 days list ([create16DaysList])
         * uses the daily summaries. Other types are not supported.
         *
         * @param ncast WeatherData which based on the given widgetType
         * @param fcast WeatherData which based on the selected time period
         * @param locationDetailType Type of this Widget (48h / 7d / 16d)
         * @return [SunshineDurationListFactory] with the maximum sun duration and list of data
         */
        @JvmStatic
        fun createFromRWDSObject(
            ncast: Ncast,
            fcast: Fcast,
            locationDetailType: LocationDetailType
        ): SunshineDurationListFactory {

            val sunshineDurationBarList: ArrayList<BarDataObject> = ArrayList()

            when (locationDetailType) {
                LocationDetailType.TYPE_7_DAYS -> {
                    create7DaysList(ncast = ncast, fcast = fcast, items = sunshineDurationBarList)
                }
                LocationDetailType.TYPE_16_DAYS -> {
                    create16DaysList(ncast = ncast, fcast = fcast, items = sunshineDurationBarList)
                }
                else -> {
                    // Unsupported types, such as 48 hours, are reported and leave the list empty.
                    WeatherExceptionHandler.trackException("This type is not supported($locationDetailType).")
                }
            }

            // An empty list, or one holding only missing values, yields INVALID.
            val maxSunDuration: Float = sunshineDurationBarList.maxByOrNull { it.value }?.value ?: INVALID

            return SunshineDurationListFactory(barDataObjects = sunshineDurationBarList, maxSunDuration = maxSunDuration)
        }

        private fun create7DaysList(
            ncast: Ncast,
            fcast: Fcast,
            items: ArrayList<BarDataObject>
        ) {
            // ncast days come first, and fcast only fills the remaining slots.
            val ncastDayCount: Int = ncast.forecasts.size
            for (forecast in ncast.forecasts) {
                forecast.morning?.let { addItem(sunDuration = it.sunHours?.toFloat(), items = items) }
                forecast.afternoon?.let { addItem(sunDuration = it.sunHours?.toFloat(), items = items) }
                forecast.evening?.let { addItem(sunDuration = it.sunHours?.toFloat(), items = items) }
                forecast.night?.let { addItem(sunDuration = it.sunHours?.toFloat(), items = items) }
            }

            // Example: 2 ncast days give 7 - 2 = 5 fcast days, so 7 days and up to 28 bars in
            // total.
            val fcastDayCount: Int = (7 - ncastDayCount).coerceIn(0, 7)
            for (forecast in fcast.forecasts.take(fcastDayCount)) {
                forecast.morning?.let { addItem(sunDuration = it.sunHours?.toFloat(), items = items) }
                forecast.afternoon?.let { addItem(sunDuration = it.sunHours?.toFloat(), items = items) }
                forecast.evening?.let { addItem(sunDuration = it.sunHours?.toFloat(), items = items) }
                forecast.night?.let { addItem(sunDuration = it.sunHours?.toFloat(), items = items) }
            }
        }

        private fun create16DaysList(
            ncast: Ncast,
            fcast: Fcast,
            items: ArrayList<BarDataObject>
        ) {
            // Same scheme with 16 slots: 3 ncast days leave 13 fcast days.
            val ncastDayCount: Int = ncast.dailyForecasts.size
            for (dailyForecast in ncast.dailyForecasts) {
                // A day without a summary still uses up one of the 16 slots but adds no bar.
                dailyForecast.summary?.let { addItem(sunDuration = it.sunHours?.toFloat(), items = items) }
            }

            val fcastDayCount: Int = (16 - ncastDayCount).coerceIn(0, 16)
            for (dailyForecast in fcast.dailyForecasts.take(fcastDayCount)) {
                dailyForecast.summary?.let { addItem(sunDuration = it.sunHours?.toFloat(), items = items) }
            }
        }

        private fun addItem(
            sunDuration: Float?,
            items: ArrayList<BarDataObject>
        ) {
            val value: Float = sunDuration ?: INVALID
            items.add(BarDataObjectImpl(value, value > INVALID))
        }
    }
}
