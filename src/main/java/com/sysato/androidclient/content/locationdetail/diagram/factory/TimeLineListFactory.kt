/*
 * Turns a forecast into the ordered list of timeline labels for one location-detail view: hourly
 * slots for 48 hours, day-part slots for 7 days, or one daily summary per day for 16 days. The
 * public entry point makes an empty list and hands it to one private builder, which appends items
 * in forecast order. The 7-day builder gives the calendar date only to the first slot present for
 * each day. The hourly builder passes each slot's previous date into the day-label helper.
 */
package com.sysato.androidclient.content.locationdetail.diagram.factory

import android.content.Context
import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.webservices.model.WeatherDateFormat
import com.sysato.shared.util.DayTimeUtils
import com.sysato.shared.util.DeviceManager
import org.threeten.bp.ZonedDateTime

/**
 * Factory class for generating the timeline items
 */
class TimeLineListFactory private constructor() {

    companion object {

        /**
         * Returns a new list on every call, filled in place by the builder that matches the detail
         * type; the builders get the list as `this` from apply.
         */
        @JvmStatic
        fun createFromRWDSObject(
            context: Context,
            forecastWeather: Forecast,
            locationDetailType: LocationDetailType
        ): ArrayList<TimeLineItem> = ArrayList<TimeLineItem>().apply {
            when (locationDetailType) {
                LocationDetailType.TYPE_48_HOURS -> {
                    createHourlyList(context, forecastWeather, this)
                }
                LocationDetailType.TYPE_7_DAYS -> {
                    create7DaysList(context, forecastWeather, this)
                }
                LocationDetailType.TYPE_16_DAYS -> {
                    create16DaysList(context, forecastWeather, this)
                }
            }
        }

        /**
         * Adds one item per hourly forecast, in the order the forecast lists them, with no
         * sub-label.
         */
        private fun createHourlyList(
            context: Context,
            forecastWeather: Forecast,
            items: ArrayList<TimeLineItem>
        ) {
            // Date of the previous hourly slot; it stays null for the first slot, so the first
            // call to getDayLabel gets no predecessor to compare against.
            var lastForecastDay: ZonedDateTime? = null
            for (forecast in forecastWeather.hourlyForecasts) {
                val weatherDateZoned = forecast.dateZoned
                items.add(TimeLineItem(DayTimeUtils.getDayLabel(context, weatherDateZoned, lastForecastDay), null, weatherDateZoned, null))
                // Updated after adding, so the next slot's label is computed against this slot's
                // date.
                lastForecastDay = weatherDateZoned
            }
        }

        /**
         * Adds up to four items per day (morning, afternoon, evening, night) and skips any part
         * that is null.
         */
        private fun create7DaysList(
            context: Context,
            forecastWeather: Forecast,
            items: ArrayList<TimeLineItem>
        ) {
            // The US and non-US date formats are chosen once per call, and the choice applies to
            // every day in the list.
            val morningDateFormatter = if (DeviceManager(context).isDeviceCountryUS) WeatherDateFormat.US_WeekdayAndDay else WeatherDateFormat.WeekdayAndDay
            for (forecast in forecastWeather.forecasts) {
                // Only the first available slot of a day gets the date label, the following ones get an empty one
                val morning = forecast.morning
                // Remains null until the first present slot of this day sets it, so only that slot
                // shows the date. For example, with no morning, the afternoon gets the formatted
                // date, and the evening and night get "".
                var dayLabel: String? = null
                if (morning != null) {
                    val weatherDateZoned = morning.dateZoned
                    dayLabel = morningDateFormatter.format(context, weatherDateZoned)
                    items.add(
                        TimeLineItem(
                            dayLabel,
                            context.getString(R.string.forecast_detail_morning),
                            weatherDateZoned,
                            null
                        )
                    )
                }

                val afternoon = forecast.afternoon
                if (afternoon != null) {
                    val weatherDateZoned = afternoon.dateZoned
                    // Once the afternoon sets any non-null value, even "", the evening sees a
                    // non-null dayLabel and gets an empty label.
                    dayLabel = if (dayLabel == null) morningDateFormatter.format(context, weatherDateZoned) else ""
                    items.add(
                        TimeLineItem(
                            dayLabel,
                            context.getString(R.string.forecast_detail_afternoon),
                            weatherDateZoned,
                            null
                        )
                    )
                }

                val evening = forecast.evening
                if (evening != null) {
                    val weatherDateZoned = evening.dateZoned
                    dayLabel = if (dayLabel == null) morningDateFormatter.format(context, weatherDateZoned) else ""
                    items.add(
                        TimeLineItem(
                            dayLabel,
                            context.getString(R.string.forecast_detail_evening),
                            weatherDateZoned,
                            null
                        )
                    )
                }

                val night = forecast.night
                if (night != null) {
                    val weatherDateZoned = night.dateZoned
                    // The night label is kept in its own variable and dayLabel is not reassigned,
                    // but the same rule applies: the date appears only if no earlier part of the
                    // day existed.
                    val nightLabel = if (dayLabel == null) morningDateFormatter.format(
                        context,
                        weatherDateZoned
                    ) else ""
                    items.add(TimeLineItem(nightLabel, context.getString(R.string.forecast_detail_night), weatherDateZoned, null))
                }
            }
        }

        /**
         * Adds one item per day and uses only the daily summary; days without a summary add
         * nothing. Only this builder passes a date format (Day) as the fourth argument, and the
         * others pass null.
         */
        private fun create16DaysList(
            context: Context,
            forecastWeather: Forecast,
            items: ArrayList<TimeLineItem>
        ) {
            for (dailyForecast in forecastWeather.dailyForecasts) {
                val summaryItem = dailyForecast.summary
                if (summaryItem != null) {
                    val weatherDateZoned = summaryItem.dateZoned
                    items.add(
                        TimeLineItem(
                            WeatherDateFormat.WeekdayLong.format(context, weatherDateZoned),
                            null,
                            weatherDateZoned,
                            WeatherDateFormat.Day
                        )
                    )
                }
            }
        }
    }
}
