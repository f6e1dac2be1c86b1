/*
 * Builds rain probability bars for the diagram from a Forecast, one per hourly forecast, per
 * present day part, or per daily summary depending on the detail type. The public entry point
 * fills a fresh list through exactly one builder, and every builder routes its values through
 * addItem. addItem replaces a missing probability with a sentinel and sets the valid flag only for
 * real values. Missing data therefore still takes a slot wherever a builder calls addItem.
 */
package com.sysato.androidclient.content.locationdetail.diagram.factory

import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.locationdetail.LocationDetailType.TYPE_16_DAYS
import com.sysato.androidclient.content.locationdetail.LocationDetailType.TYPE_48_HOURS
import com.sysato.androidclient.content.locationdetail.LocationDetailType.TYPE_7_DAYS
import com.sysato.androidclient.views.diagram.data.BarDataObject
import com.sysato.data.uimodel.forecast.Forecast

class RainProbabilityListFactory private constructor() {

    companion object {
        /**
         * Marks a missing probability. Any value above it, including 0, counts as valid.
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

        /* ====================================================
           Hourly
           ==================================================== */

        private fun createHourlyList(
            forecastWeather: Forecast,
            rwdsItems: ArrayList<BarDataObject>
        ) {
            for (hourlyForecasts in forecastWeather.hourlyForecasts) {
                // Plain let, not ?.let, also runs for null, so every hourly forecast adds exactly
                // one bar. The bar is invalid when its probability is missing.
                hourlyForecasts.prec?.probability.let {
                    addItem(it, rwdsItems)
                }
            }
        }

        /* ====================================================
           7 Days
           ==================================================== */

        private fun create7DaysList(
            forecastWeather: Forecast,
            rwdsItems: ArrayList<BarDataObject>
        ) {
            for (forecasts in forecastWeather.forecasts) {
                // Absent day parts are skipped, so each day adds between zero and four bars.
                forecasts.morning?.let {
                    addItem(it.prec?.probability, rwdsItems)
                }
                forecasts.afternoon?.let {
                    addItem(it.prec?.probability, rwdsItems)
                }
                forecasts.evening?.let {
                    addItem(it.prec?.probability, rwdsItems)
                }
                forecasts.night?.let {
                    addItem(it.prec?.probability, rwdsItems)
                }
            }
        }

        /* ====================================================
           16 Days
           ==================================================== */

        private fun create16DaysList(
            forecastWeather: Forecast,
            rwdsItems: ArrayList<BarDataObject>
        ) {
            for (dailyForecast in forecastWeather.dailyForecasts) {
                // Days without a summary add no bar, so this list can be shorter than
                // dailyForecasts.
                dailyForecast.summary?.let {
                    addItem(it.prec?.probability, rwdsItems)
                }
            }
        }

        /* ====================================================
           add Item
           ==================================================== */

        private fun addItem(rainProbability: Int?, rwdsItems: ArrayList<BarDataObject>) {
            // Example: 40 becomes a valid bar of 40, while null becomes -1 and is drawn as
            // invalid.
            val value = rainProbability ?: INVALID

            rwdsItems.add(
                BarDataObjectImpl(
                    value.toFloat(),
                    value > INVALID
                )
            )
        }
    }
}
