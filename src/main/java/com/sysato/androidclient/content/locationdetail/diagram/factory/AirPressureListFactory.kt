/*
 * Converts a Forecast into a list of air pressure icon diagram entries. The detail type decides
 * the source: one entry per hourly forecast, per present day part, or per daily summary. The
 * public entry point creates an empty list and hands it to exactly one builder, and every builder
 * appends through addItem. addItem reads the entry appended just before it to pick an up, down or
 * level arrow, so values must arrive in display order and the list is only meaningful when one
 * call fills it.
 */
package com.sysato.androidclient.content.locationdetail.diagram.factory

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.content.res.AppCompatResources
import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.locationdetail.LocationDetailType.TYPE_16_DAYS
import com.sysato.androidclient.content.locationdetail.LocationDetailType.TYPE_48_HOURS
import com.sysato.androidclient.content.locationdetail.LocationDetailType.TYPE_7_DAYS
import com.sysato.androidclient.views.diagram.data.IconDiagramDataObject
import com.sysato.data.uimodel.forecast.Forecast
import kotlin.math.round

class AirPressureListFactory private constructor() {

    companion object {

        /**
         * Marks a missing pressure. As the lowest finite float, any real reading compares greater
         * than it, and when it is the previous value it means there is no trend to show.
         */
        private const val INVALID = -Float.MAX_VALUE

        @JvmStatic
        fun createFromRWDSObject(
            context: Context,
            forecastWeather: Forecast,
            locationDetailType: LocationDetailType,
            arrowColor: Int
        ): List<IconDiagramDataObject> {
            // Starts empty on each call, so the first item always gets the level arrow.
            val rwdsItems = ArrayList<IconDiagramDataObject>()

            when (locationDetailType) {
                TYPE_48_HOURS -> createHourlyList(context, forecastWeather, rwdsItems, arrowColor)
                TYPE_7_DAYS -> create7DaysList(context, forecastWeather, rwdsItems, arrowColor)
                TYPE_16_DAYS -> create16DaysList(context, forecastWeather, rwdsItems, arrowColor)
            }

            return rwdsItems
        }

        private fun createHourlyList(
            context: Context,
            forecastWeather: Forecast,
            rwdsItems: ArrayList<IconDiagramDataObject>,
            arrowColor: Int
        ) {
            for (hourlyForecasts in forecastWeather.hourlyForecasts) {
                val airPressure = hourlyForecasts.pressure
                addItem(context, airPressure, rwdsItems, arrowColor)
            }
        }

        private fun create7DaysList(
            context: Context,
            forecastWeather: Forecast,
            rwdsItems: ArrayList<IconDiagramDataObject>,
            arrowColor: Int
        ) {
            for (forecasts in forecastWeather.forecasts) {
                forecasts.morning?.let {
                    // Only the period maximum is drawn. An absent day part adds nothing, while a
                    // present one without pressure still adds an invalid entry.
                    addItem(context, it.pressure?.max, rwdsItems, arrowColor)
                }
                forecasts.afternoon?.let {
                    addItem(context, it.pressure?.max, rwdsItems, arrowColor)
                }
                forecasts.evening?.let {
                    addItem(context, it.pressure?.max, rwdsItems, arrowColor)
                }
                forecasts.night?.let {
                    addItem(context, it.pressure?.max, rwdsItems, arrowColor)
                }
            }
        }

        private fun create16DaysList(
            context: Context,
            forecastWeather: Forecast,
            rwdsItems: ArrayList<IconDiagramDataObject>,
            arrowColor: Int
        ) {
            for (dailyForecast in forecastWeather.dailyForecasts) {
                dailyForecast.summary?.let {
                    addItem(context, it.pressure?.max, rwdsItems, arrowColor)
                }
            }
        }

        private fun addItem(
            context: Context,
            airPressure: Int?,
            rwdsItems: ArrayList<IconDiagramDataObject>,
            arrowColor: Int
        ) {
            // Nulls become the sentinel. Real values are converted to float and passed through
            // round, which leaves whole numbers unchanged.
            val value = if (airPressure == null) INVALID else round(airPressure.toFloat())

            // Arrow shows the trend compared to the previous item
            val lastItemValue = rwdsItems.lastOrNull()?.value ?: INVALID
            // Example: after 1013, a value of 1015 gets the up arrow and 1010 the down arrow. A
            // value of 1013, or any first entry, gets the level arrow. A missing value after a
            // real one takes the down branch but is flagged invalid.
            val arrow = when {
                lastItemValue == value || lastItemValue == INVALID ->
                    AppCompatResources.getDrawable(context, R.drawable.ic_arrow)

                lastItemValue < value ->
                    AppCompatResources.getDrawable(context, R.drawable.air_pressure_arrow_up)

                else ->
                    AppCompatResources.getDrawable(context, R.drawable.air_pressure_arrow_down)
            }

            arrow?.colorFilter =
                PorterDuffColorFilter(arrowColor, PorterDuff.Mode.MULTIPLY)
            // A transparent placeholder keeps one entry per value when a drawable cannot be
            // loaded. Only values above zero are marked valid, which excludes the sentinel.
            rwdsItems.add(
                IconDiagramDataObjectImpl(
                    value,
                    arrow ?: ColorDrawable(Color.TRANSPARENT),
                    value > 0
                )
            )
        }
    }
}
