/*
 * Turns nowcast and forecast pressure data into a time-ordered series of diagram points. Each
 * point carries a rounded pressure and an arrow icon showing the trend from the previous point.
 * The public entry point picks one of three builders by detail type, and each builder appends to
 * one shared mutable list through addItem. addItem reads the list's last entry to choose the
 * arrow, so points must be added strictly in time order. Nowcast values come first, followed by
 * forecast days that extend the series toward the requested span.
 */
package com.sysato.androidclient.content.locationdetail.diagram.factory.ncastfcast

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable

import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources

import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.locationdetail.diagram.factory.IconDiagramDataObjectImpl
import com.sysato.androidclient.views.diagram.data.IconDiagramDataObject
import com.sysato.data.uimodel.weather.fcast.Fcast
import com.sysato.data.uimodel.weather.ncast.Ncast
import com.sysato.shared.util.safeTake

import kotlin.math.round

/**
 * Creates a list of [IconDiagramDataObject] for given [Ncast] and [Fcast],
 */
class AirPressureListFactoryNcastFcast private constructor() {
    companion object {
        private const val INVALID = 0f

        /**
         * Creates a list of [IconDiagramDataObject] for the given [Ncast], [Fcast] and type.
         * The result list depends on the specified type.
         */
        @JvmStatic
        fun createFromNcastFcast(
            context: Context,
            ncast: Ncast,
            fcast: Fcast,
            locationDetailType: LocationDetailType,
            @ColorInt arrowColor: Int,
        ): List<IconDiagramDataObject> {
            val result = mutableListOf<IconDiagramDataObject>()

            // Each builder fills result in place, and the list is returned as it stands once that
            // builder has run.
            when (locationDetailType) {
                LocationDetailType.TYPE_48_HOURS -> createHourlyList(context, ncast, result, arrowColor)
                LocationDetailType.TYPE_7_DAYS -> create7DaysList(context, ncast, fcast, result, arrowColor)
                LocationDetailType.TYPE_16_DAYS -> create16DaysList(context, ncast, fcast, result, arrowColor)
            }

            return result
        }

        /**
         * Creates the list for type [LocationDetailType.TYPE_48_HOURS].
         */
        private fun createHourlyList(
            context: Context,
            ncast: Ncast,
            result: MutableList<IconDiagramDataObject>,
            arrowColor: Int,
            ) {
            // One point is added per hourly entry, and a null pressure still adds a point, so the
            // point count equals the number of hourly forecasts.
            ncast.hourlyForecasts.forEach { hourlyForecast ->
                addItem(context, hourlyForecast.pressure?.toFloat(), result, arrowColor)
            }
        }

        /**
         * Creates the list for type [LocationDetailType.TYPE_7_DAYS].
         */
        private fun create7DaysList(
            context: Context,
            ncast: Ncast,
            fcast: Fcast,
            result: MutableList<IconDiagramDataObject>,
            arrowColor: Int,
            ) {
            // Each day gives four maxima in morning, afternoon, evening, night order, with nulls
            // kept, so every day yields exactly four points.
            val ncastPressureList = ncast.dailyForecasts
                .map {
                    listOf(
                        it.morning?.pressure?.max,
                        it.afternoon?.pressure?.max,
                        it.evening?.pressure?.max,
                        it.night?.pressure?.max,
                    )
                }.flatten()

            // Forecast days fill only what the nowcast lacks: with 2 nowcast days, 5 forecast days
            // are requested, giving 7 days and 28 points.
            val countToTake = 7 - ncast.dailyForecasts.size
            val fcastPressureList = fcast.dailyForecasts
                .safeTake(countToTake)
                .map {
                    listOf(
                        it.morning?.pressure?.max,
                        it.afternoon?.pressure?.max,
                        it.evening?.pressure?.max,
                        it.night?.pressure?.max,
                    )
                }.flatten()

            (ncastPressureList + fcastPressureList).forEach {
                // Nowcast points come before forecast points, so trend arrows stay in time order
                // across the join.
                addItem(context, it?.toFloat(), result, arrowColor)
            }
        }

        /**
         * Creates the list for type [LocationDetailType.TYPE_16_DAYS].
         */
        private fun create16DaysList(
            context: Context,
            ncast: Ncast,
            fcast: Fcast,
            result: MutableList<IconDiagramDataObject>,
            arrowColor: Int,
            ) {
            // Each day gives one point from its summary maximum, with nulls kept.
            val ncastPressureList = ncast.dailyForecasts
                .map { it.summary?.pressure?.max }

            // With 3 nowcast days, for example, 13 forecast days are requested to reach 16.
            val countToTake = 16 - ncast.dailyForecasts.size
            val fcastPressureList = fcast.dailyForecasts
                .safeTake(countToTake)
                .map { it.summary?.pressure?.max }

            (ncastPressureList + fcastPressureList).forEach {
                addItem(context, it?.toFloat(), result, arrowColor)
            }
        }

        /**
         * Adds a new item for [airPressure] to the list.
         */
        private fun addItem(
            context: Context,
            airPressure: Float?,
            result: MutableList<IconDiagramDataObject>,
            @ColorInt arrowColor: Int,
            ) {
            // Rounding lets the equality check below compare whole values: 1013.4 and 1012.6 both
            // become 1013 and get the flat arrow. A missing value becomes -Float.MAX_VALUE.
            val pressure = airPressure?.let { round(it) } ?: -Float.MAX_VALUE
            // The first point has no predecessor and is compared against -Float.MAX_VALUE.
            val lastPressure = result.lastOrNull()?.value ?: -Float.MAX_VALUE
            // Same or no previous value: stagnant arrow, rising: up, falling: down
            val arrowDrawable = when {
                lastPressure == pressure -> R.drawable.ic_arrow
                // A point that follows a missing value gets the flat arrow. A missing value that
                // follows a real one, such as 1013 then null, falls to the else branch and gets
                // the down arrow.
                lastPressure == -Float.MAX_VALUE -> R.drawable.ic_arrow
                lastPressure < pressure -> R.drawable.air_pressure_arrow_up
                else -> R.drawable.air_pressure_arrow_down
            }
            // MULTIPLY tints the arrow with arrowColor. If the drawable cannot be loaded, a
            // transparent drawable keeps the point in the series.
            val icon = AppCompatResources.getDrawable(context, arrowDrawable)?.apply {
                setColorFilter(PorterDuffColorFilter(arrowColor, PorterDuff.Mode.MULTIPLY))
            } ?: ColorDrawable(Color.TRANSPARENT)

            // The last argument is false for missing values (-Float.MAX_VALUE) and for any rounded
            // pressure of zero or below.
            result.add(
                IconDiagramDataObjectImpl(pressure, icon, pressure > 0f)
            )
        }
    }
}
