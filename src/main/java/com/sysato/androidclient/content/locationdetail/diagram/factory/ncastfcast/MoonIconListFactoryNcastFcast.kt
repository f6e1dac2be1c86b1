/*
 * Builds the moon-icon entries for a location detail diagram from nowcast (Ncast) and forecast
 * (Fcast) weather data. The public entry point picks a path by detail type: the 48-hour view walks
 * the hourly nowcast entries, the 7-day view walks the daily spaces of the nowcast days and then
 * tops them up with forecast days, and the 16-day view gets an empty list. Every helper appends to
 * one ArrayList created by the entry point, so the order of appends is the order of the result.
 * Date checks, time formatting and item creation are left to MoonIconListFactory.
 */
package com.sysato.androidclient.content.locationdetail.diagram.factory.ncastfcast

import android.content.Context
import android.text.format.DateFormat

import androidx.compose.runtime.internal.StabilityInferred

import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.locationdetail.diagram.factory.MoonIconListFactory
import com.sysato.androidclient.views.diagram.data.MoonIconDiagramDataObject
import com.sysato.data.uimodel.weather.fcast.Fcast
import com.sysato.data.uimodel.weather.fcast.FcastDailyForecastsSpacesInner
import com.sysato.data.uimodel.weather.fcast.FcastForecastDailyForecastsInner
import com.sysato.data.uimodel.weather.ncast.Ncast
import com.sysato.data.uimodel.weather.ncast.NcastDailyForecastsSpacesInner
import com.sysato.data.uimodel.weather.ncast.NcastForecastDailyForecastsInner
import com.sysato.shared.util.toTimeString

import kotlin.jvm.JvmStatic

/**
 * With a private constructor, the class cannot be created; only the static companion function is
 * used.
 */
@StabilityInferred(parameters = 1)
class MoonIconListFactoryNcastFcast private constructor() {

    companion object {

        /**
         * Returns a new list on each call, and the list is empty for TYPE_16_DAYS. The context is
         * only passed on, for the 24-hour setting and for formatting in MoonIconListFactory.
         */
        @JvmStatic
        fun createFromNcastFcast(
            context: Context,
            ncast: Ncast,
            fcast: Fcast,
            locationDetailType: LocationDetailType
        ): List<MoonIconDiagramDataObject> {
            // The helpers fill this list in place rather than returning their own lists.
            val items = ArrayList<MoonIconDiagramDataObject>()
            when (locationDetailType) {
                LocationDetailType.TYPE_48_HOURS -> {
                    createHourlyList(context, ncast, items)
                }
                LocationDetailType.TYPE_16_DAYS -> {
                    // moonphases are not shown on 16 days view
                }
                LocationDetailType.TYPE_7_DAYS -> {
                    create7DayList(context, ncast, fcast, items)
                }
            }
            return items
        }

        /**
         * Uses Nowcasting first and adds forecast for remaining days to display 7 days
         */
        private fun create7DayList(
            context: Context,
            ncast: Ncast,
            fcast: Fcast,
            moonIconDiagramDataObjects: ArrayList<MoonIconDiagramDataObject>
        ) {
            // Calculate the number of remaining forecast days
            val dailyForecastsNcast: List<NcastForecastDailyForecastsInner> = ncast.dailyForecasts
            // Forecast days fill only the gap up to seven. With 3 nowcast days, 4 forecast days
            // are taken. With 9 nowcast days, the result is -2, which is clamped to 0, so no
            // forecast day is added; the nowcast days themselves are not capped.
            val numberOfDaysFcast =
                (7 - dailyForecastsNcast.size).coerceIn(0, 7)
            // take returns fewer elements when the forecast has fewer days than requested.
            val dailyForecastsFcast: List<FcastForecastDailyForecastsInner> =
                fcast.dailyForecasts.take(numberOfDaysFcast)

            // Nowcast days are added before forecast days, which keeps the chart in time order.
            // The overload is chosen by the element's static type.
            for (dailyForecast in dailyForecastsNcast) {
                validateAndAddMoonData(context, dailyForecast, moonIconDiagramDataObjects)
            }
            for (dailyForecast in dailyForecastsFcast) {
                validateAndAddMoonData(context, dailyForecast, moonIconDiagramDataObjects)
            }
        }

        /**
         * Adds one item per space of a nowcast day; a day whose spaces list is null adds nothing.
         * A missing astronomy block gives a null phase and null times. If both moonrise and
         * moonset pass the check for the same space, only moonrise is shown, because the when
         * takes the first branch that matches.
         */
        private fun validateAndAddMoonData(
            context: Context,
            dailyForecast: NcastForecastDailyForecastsInner,
            moonIconDiagramDataObjects: ArrayList<MoonIconDiagramDataObject>
        ) {
            val filteredSpacesNcast: List<NcastDailyForecastsSpacesInner>? =
                dailyForecast.spaces

            filteredSpacesNcast?.forEach { space ->
                // check moon info
                when {
                    // MoonIconListFactory decides whether the moonrise falls in this space's
                    // from/to window; null values are passed through to that check as they are.
                    MoonIconListFactory.isMoonZonedDateTimeValid(
                        dailyForecast.astronomy?.moonriseZoned,
                        space.from?.toZonedDateTime(),
                        space.to?.toZonedDateTime()
                    ) -> {
                        MoonIconListFactory.addItem(
                            context,
                            dailyForecast.astronomy?.moonphase?.value,
                            MoonIconListFactory.getFormattedDate(
                                context,
                                dailyForecast.astronomy?.moonriseZoned
                            ),
                            null,
                            moonIconDiagramDataObjects
                        )
                    }
                    MoonIconListFactory.isMoonZonedDateTimeValid(
                        dailyForecast.astronomy?.moonsetZoned,
                        space.from?.toZonedDateTime(),
                        space.to?.toZonedDateTime()
                    ) -> {
                        MoonIconListFactory.addItem(
                            context,
                            dailyForecast.astronomy?.moonphase?.value,
                            null,
                            MoonIconListFactory.getFormattedDate(
                                context,
                                dailyForecast.astronomy?.moonsetZoned
                            ),
                            moonIconDiagramDataObjects
                        )
                    }
                    else -> {
                        // Neither event matched, so the space still gets a phase icon, without
                        // times.
                        MoonIconListFactory.addItem(
                            context,
                            dailyForecast.astronomy?.moonphase?.value,
                            null,
                            null,
                            moonIconDiagramDataObjects
                        )
                    }
                }
            }
        }

        /**
         * Same logic as the nowcast overload, written for the forecast model types. A change to
         * one overload should be copied to the other to keep the 7-day list consistent.
         */
        private fun validateAndAddMoonData(
            context: Context,
            dailyForecast: FcastForecastDailyForecastsInner,
            moonIconDiagramDataObjects: ArrayList<MoonIconDiagramDataObject>
        ) {
            val filteredSpacesFcast: List<FcastDailyForecastsSpacesInner>? =
                dailyForecast.spaces

            filteredSpacesFcast?.forEach { space ->
                // check moon info
                when {
                    MoonIconListFactory.isMoonZonedDateTimeValid(
                        dailyForecast.astronomy?.moonriseZoned,
                        space.from?.toZonedDateTime(),
                        space.to?.toZonedDateTime()
                    ) -> {
                        MoonIconListFactory.addItem(
                            context,
                            dailyForecast.astronomy?.moonphase?.value,
                            MoonIconListFactory.getFormattedDate(
                                context,
                                dailyForecast.astronomy?.moonriseZoned
                            ),
                            null,
                            moonIconDiagramDataObjects
                        )
                    }
                    MoonIconListFactory.isMoonZonedDateTimeValid(
                        dailyForecast.astronomy?.moonsetZoned,
                        space.from?.toZonedDateTime(),
                        space.to?.toZonedDateTime()
                    ) -> {
                        MoonIconListFactory.addItem(
                            context,
                            dailyForecast.astronomy?.moonphase?.value,
                            null,
                            MoonIconListFactory.getFormattedDate(
                                context,
                                dailyForecast.astronomy?.moonsetZoned
                            ),
                            moonIconDiagramDataObjects
                        )
                    }
                    else -> {
                        MoonIconListFactory.addItem(
                            context,
                            dailyForecast.astronomy?.moonphase?.value,
                            null,
                            null,
                            moonIconDiagramDataObjects
                        )
                    }
                }
            }
        }

        /**
         * Adds exactly one addItem call for each hourly nowcast entry. A rise or set time is
         * attached only to the entry whose hour matches it.
         */
        private fun createHourlyList(
            context: Context,
            ncast: Ncast,
            moonIconDiagramDataObjects: ArrayList<MoonIconDiagramDataObject>
        ) {
            // The 24-hour setting is read once here, not for every hour.
            val is24Hours = DateFormat.is24HourFormat(context)
            ncast.hourlyForecasts.forEach { trendDataObject ->
                val dailyForecastDataObject =
                    ncast.dailyForecasts.find { it.date?.dayOfMonth == trendDataObject.from?.dayOfMonth }

                val moonrise = when {
                    // Compares only the hour fields. For example, a moonrise at 14:37 attaches to
                    // the entry whose dateZoned hour is 14. The day was matched through `from`,
                    // but the hour comes from `dateZoned`. The "== true" test sends a null day,
                    // astronomy or moonrise to the else branch.
                    dailyForecastDataObject?.astronomy?.moonrise?.let {
                        it.hour == trendDataObject.dateZoned?.hour
                    } == true -> {
                        // The "!!" cannot fail here, since the branch is reached only when the
                        // moonrise was non-null in the check above.
                        dailyForecastDataObject?.astronomy?.moonrise!!.toTimeString(is24Hours)
                    }
                    else -> null
                }

                // Worked the same way as moonrise. If rise and set fall in the same hour, one
                // entry carries both times.
                val moonset =
                    when {
                        dailyForecastDataObject?.astronomy?.moonset?.let {
                            it.hour == trendDataObject.dateZoned?.hour
                        } == true -> {
                            dailyForecastDataObject?.astronomy?.moonset!!.toTimeString(is24Hours)
                        }
                        else -> null
                    }

                // Called even when both times are null, so every hour gets its phase entry.
                MoonIconListFactory.addItem(
                    context,
                    dailyForecastDataObject?.astronomy?.moonphase?.value,
                    moonrise,
                    moonset,
                    moonIconDiagramDataObjects
                )
            }
        }
    }

}
