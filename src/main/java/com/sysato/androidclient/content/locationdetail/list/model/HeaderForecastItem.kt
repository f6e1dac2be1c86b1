/*
 * Builds an immutable header-row model for one forecast day from a DailyForecasts entry. The
 * companion factory reads the summary and astronomy parts, formats the date and the rise and set
 * times into display strings, and passes them to the private constructor. The row always reports
 * itself as a HEADER item. It matches a LocationDetailTimestamp by delegating to that timestamp's
 * matches on the stored timestamp.
 */
package com.sysato.androidclient.content.locationdetail.list.model

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.sysato.androidclient.webservices.model.WeatherDateFormat
import com.sysato.data.uimodel.daily.DailyForecasts
import com.sysato.shared.location.utils.LocationDetailTimestamp
import com.sysato.shared.util.DeviceManager
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 1)
class HeaderForecastItem private constructor(
    val timestamp: Int,
    val day: String,
    val sunrise: String?,
    val sunset: String?,
    val moonrise: String?,
    val moonset: String?,
    val moonphase: Int?,
    val iconUrl: String?,
) : ForecastItem {

    override val itemType: ItemType = ItemType.HEADER

    override fun containsTimestamp(timestamp: LocationDetailTimestamp): Boolean {
        return timestamp.matches(this.timestamp)
    }

    companion object {

        @JvmStatic
        fun createFromRWDSObject(
            context: Context,
            dailyForecast: DailyForecasts
        ): HeaderForecastItem {

            val summary = dailyForecast.summary
            val dateZoned = summary?.dateZoned
            val astronomy = dailyForecast.astronomy

            // The weekday-and-day pattern is chosen only from the device's country, not from the
            // forecast location.
            val format =
                if (DeviceManager(context).isDeviceCountryUS) {
                    WeatherDateFormat.US_WeekdayLongAndDay
                } else {
                    WeatherDateFormat.WeekdayLongAndDay
                }

            // A missing summary gives a timestamp of 0, so containsTimestamp then compares against
            // 0 instead of failing.
            val timestamp = summary?.timestampInSec ?: 0
            val day = format.format(context, dateZoned)
            // All four rise and set times share the hour-and-minute format and receive a null
            // zoned time when astronomy is absent.
            val sunrise = WeatherDateFormat.HourAndMinute.format(context, astronomy?.sunriseZoned)
            val sunset = WeatherDateFormat.HourAndMinute.format(context, astronomy?.sunsetZoned)
            val moonrise = WeatherDateFormat.HourAndMinute.format(context, astronomy?.moonriseZoned)
            val moonset = WeatherDateFormat.HourAndMinute.format(context, astronomy?.moonsetZoned)
            // Stays null when astronomy or its moon phase is missing.
            val moonphase = astronomy?.moonphase?.value
            val iconUrl = summary?.weatherState?.iconUrl

            return HeaderForecastItem(timestamp, day, sunrise, sunset, moonrise, moonset, moonphase, iconUrl)
        }

    }
}
