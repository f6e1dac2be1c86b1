/*
 * Builds the time-axis labels that sit under the location-detail diagrams, choosing hourly,
 * part-of-day or daily entries by detail type. Each builder appends TimeLineItem entries to the
 * shared list. In the daily views, nowcast days come first and forecast days then fill the span up
 * to 7 or 16 days. Types other than the three handled ones return an empty list.
 */
package com.sysato.androidclient.content.locationdetail.diagram.factory.ncastfcast

import android.content.Context

import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.locationdetail.diagram.factory.TimeLineItem
import com.sysato.androidclient.webservices.model.WeatherDateFormat
import com.sysato.data.uimodel.weather.fcast.Fcast
import com.sysato.data.uimodel.weather.ncast.Ncast
import com.sysato.shared.util.DayTimeUtils
import com.sysato.shared.util.DeviceManager
import com.sysato.shared.util.safeTake

import org.threeten.bp.ZonedDateTime

import kotlin.jvm.JvmStatic

/**
 * Never instantiated; only the companion function is used.
 */
class TimeLineListFactoryNcastFcast private constructor() {

    companion object {
        /**
         * Factory function to create a list of [TimeLineItem] instance
         *
         * @return created list of [TimeLineItem] instance
         */
        @JvmStatic
        fun createFromNcastFcast(context: Context, ncast: Ncast, fcast: Fcast, locationDetailType: LocationDetailType): ArrayList<TimeLineItem> {
            val list: ArrayList<TimeLineItem> = ArrayList()
            when (locationDetailType) {
                LocationDetailType.TYPE_48_HOURS -> createHourlyList(context, ncast, list)
                LocationDetailType.TYPE_7_DAYS -> create7DaysList(context, ncast, fcast, list)
                LocationDetailType.TYPE_16_DAYS -> create16DaysList(context, ncast, fcast, list)
            }

            return list
        }

        private fun create16DaysList(
            context: Context,
            ncast: Ncast,
            fcast: Fcast,
            list: ArrayList<TimeLineItem>
        ) {
            // A day with a null summary still produces one entry, with a null date.
            val ncastList = ncast.dailyForecasts.map { it.summary?.dateZoned }
            // Asks for the forecast days still needed to reach 16, for example 11 when there are 5
            // nowcast days.
            val rwdsList =
                fcast.dailyForecasts.safeTake(16 - ncast.dailyForecasts.size)
                    .map { it.summary?.dateZoned }
            val finalList = ncastList.plus(rwdsList)
            finalList.forEach {
                // Each day is labelled with its long weekday name, and the date and the Day format
                // are passed along with it.
                list.add(
                    TimeLineItem(
                        WeatherDateFormat.WeekdayLong.format(context, it),
                        null,
                        it,
                        WeatherDateFormat.Day
                    )
                )
            }
        }

        private fun create7DaysList(
            context: Context,
            ncast: Ncast,
            fcast: Fcast,
            list: ArrayList<TimeLineItem>
        ) {
            // Devices whose country is the US get the US weekday-and-day format, and all others
            // get the standard one.
            val isDeviceInimUnitedStates = DeviceManager(context).isDeviceCountryUS()
            val format = if(isDeviceInimUnitedStates) WeatherDateFormat.US_WeekdayAndDay  else  WeatherDateFormat.WeekdayAndDay

            // Each day always yields four pairs in a fixed order, even when a part is null, in
            // which case its date is null. Each pair holds the part's date and the string resource
            // naming that part of the day.
            val ncastList = ncast.dailyForecasts.flatMap {
                listOf(
                    Pair(it.morning?.dateZoned, R.string.forecast_detail_morning),
                    Pair(it.afternoon?.dateZoned, R.string.forecast_detail_afternoon),
                    Pair(it.evening?.dateZoned, R.string.forecast_detail_evening),
                    Pair(it.night?.dateZoned, R.string.forecast_detail_night)
                )
            }

            // Fills up to seven days from the forecast, for example 4 forecast days after 3
            // nowcast days, which adds 16 more pairs.
            val rwdsList =
                fcast.dailyForecasts.safeTake(7 - ncast.dailyForecasts.size)
                    .flatMap {
                        listOf(
                            Pair(it.morning?.dateZoned, R.string.forecast_detail_morning),
                            Pair(it.afternoon?.dateZoned, R.string.forecast_detail_afternoon),
                            Pair(it.evening?.dateZoned, R.string.forecast_detail_evening),
                            Pair(it.night?.dateZoned, R.string.forecast_detail_night)
                        )
                    }

            val finalList = ncastList.plus(rwdsList)
            finalList.forEach {
                // Despite its name, this holds the date, and the next value holds the string
                // resource for the part of the day.
                val dateStringResId = it.first
                val dayStringResId = it.second

                list.add(
                    TimeLineItem(
                        format.format(context, dateStringResId),
                        context.getString(dayStringResId),
                        dateStringResId,
                        null
                    )
                )
            }
        }

        private fun createHourlyList(context: Context, ncast: Ncast, list: ArrayList<TimeLineItem>) {
            // Holds the previous hour's date for getDayLabel; it is null for the first hour.
            var lastDateZoned: ZonedDateTime? = null
            ncast.hourlyForecasts.forEach {
                list.add(
                    TimeLineItem(
                        DayTimeUtils.getDayLabel(context, it.dateZoned, lastDateZoned),
                        null,
                        it.dateZoned,
                        null
                    )
                )
                // This is updated only after the item is added, so each label is built against the
                // hour just before it.
                lastDateZoned = it.dateZoned
            }
        }
    }
}
