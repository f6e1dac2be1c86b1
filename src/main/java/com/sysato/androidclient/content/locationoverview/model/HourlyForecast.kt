/*
 * Holds one hour of a detail forecast strip, built from a DetailsForecasts entry together with the
 * previous item's time, which steers the day label. The companion factory is the only way to
 * create one; it formats times for the device's 12- or 24-hour setting and keeps a sunrise or
 * sunset label only for the hour the event falls in. Callers can find an item by timestamp, strip
 * its astronomy labels in a copy, and build a TalkBack text that spans from this hour to the next
 * item's hour.
 */
package com.sysato.androidclient.content.locationoverview.model

import android.content.Context
import android.text.format.DateFormat

import com.sysato.androidclient.R
import com.sysato.androidclient.utils.WeatherDataUtils
import com.sysato.data.uimodel.detail.DetailsForecasts
import com.sysato.shared.format.TemperatureFormat
import com.sysato.shared.location.utils.LocationDetailTimestamp
import com.sysato.shared.util.DayTimeUtils
import com.sysato.shared.util.toTimeString

import org.threeten.bp.ZonedDateTime

class HourlyForecast private constructor(
    val dayLabel: String?,
    val hourLabel: String?,
    val weather: Int?,
    val description: String? = null,
    val isNight: Boolean,
    val temperature: Int?,
    val sunrise: String?,
    val sunset: String?,
    val timestamp: LocationDetailTimestamp?,
    val imageUrl: String? = null,
) {

    fun hasSunrise(): Boolean {
        return sunrise != null
    }

    fun hasSunset(): Boolean {
        return sunset != null
    }

    /**
     * Delegates to LocationDetailTimestamp.matches, passing this item's timestamp, which may be
     * null.
     */
    fun contains(desiredTimestamp: LocationDetailTimestamp): Boolean {
        return desiredTimestamp.matches(timestamp)
    }

    /**
     * The copy passes null for description as well as sunrise and sunset, so it also loses the
     * text that getContentDescription reads.
     */
    fun copyWithoutSunriseOrSunset(): HourlyForecast {
        return HourlyForecast(
            dayLabel, hourLabel, weather, null, isNight, temperature, null, null, timestamp, imageUrl
        )
    }

    /**
     * The temperature comes from the list item at currentPosition, but hourLabel and description
     * come from this instance, so the position should be this item's own.
     */
    fun getContentDescription(context: Context, hourlyForecastList: List<HourlyForecast>, currentPosition: Int): String {
        val currentItem = hourlyForecastList[currentPosition]
        val temperature = WeatherDataUtils.getInstance(context)
            .getTemperature(currentItem.temperature, TemperatureFormat.TEMPERATURE_WITH_DEGREES, true)
        // The last item has no following hour, so it uses the open "from" string.
        return if (isLastItem(currentPosition, hourlyForecastList.size)) {
            context.getString(
                R.string.talkback_hourly_forecast_item_description_from, hourLabel, description, temperature
            )
        } else {
            // This index is in range because the item is not last. For example, position 2 of 5
            // names item 3's hour as the end of the span.
            val nextItem = hourlyForecastList[currentPosition + 1]
            context.getString(
                R.string.talkback_hourly_forecast_item_description_from_to,
                hourLabel,
                nextItem.hourLabel,
                description,
                temperature
            )
        }
    }

    private fun isLastItem(currentPosition: Int, listSize: Int): Boolean {
        // Only an exact match with size - 1 counts. A position past the end has already thrown at
        // the list lookup above.
        return currentPosition == listSize - 1
    }

    companion object {
        @JvmStatic
        fun createFromRWDSObject(
            context: Context, rwdsHourlyForecast: DetailsForecasts, lastZonedDateTime: ZonedDateTime?,
            zonedDateTime: ZonedDateTime
        ): HourlyForecast {
            val timeFormat24h = DateFormat.is24HourFormat(context)
            // lastZonedDateTime is the previous item's time; it lets DayTimeUtils decide whether a
            // new day label is due.
            val dayLabel = DayTimeUtils.getDayLabel(context, zonedDateTime, lastZonedDateTime)
            val hourLabel = zonedDateTime.toOffsetDateTime().toTimeString(timeFormat24h)
            // The time string is formatted first, and let then drops it unless the sunrise's hour
            // of day equals this item's hour. For example, a sunrise at 06:42 stays on the 06:00
            // item and is dropped from the 07:00 item.
            val sunriseLabel = rwdsHourlyForecast.astronomy?.sunrise?.toTimeString(timeFormat24h).let {
                // check if sunrise is within the current hour
                val sunriseZonedDateTime = rwdsHourlyForecast.astronomy?.sunrise?.toZonedDateTime()
                val isNotWithinCurrentHour =
                    rwdsHourlyForecast.astronomy == null || rwdsHourlyForecast.astronomy?.sunrise == null || sunriseZonedDateTime == null || sunriseZonedDateTime.hour != zonedDateTime.hour
                if (isNotWithinCurrentHour) null else it
            }
            // Uses the same hour test for sunset.
            val sunsetLabel = rwdsHourlyForecast.astronomy?.sunset?.toTimeString(timeFormat24h).let {
                // check if sunset is within the current hour
                val sunsetZonedDateTime = rwdsHourlyForecast.astronomy?.sunset?.toZonedDateTime()
                val isNotWithinCurrentHour =
                    rwdsHourlyForecast.astronomy == null || rwdsHourlyForecast.astronomy?.sunset == null || sunsetZonedDateTime == null || sunsetZonedDateTime.hour != zonedDateTime.hour
                if (isNotWithinCurrentHour) null else it
            }
            return HourlyForecast(
                dayLabel = dayLabel, hourLabel = hourLabel,
                weather = rwdsHourlyForecast.weatherState?.code, description = rwdsHourlyForecast.weatherState?.description,
                isNight = rwdsHourlyForecast.weatherState?.isNight == true,
                temperature = rwdsHourlyForecast.temperature?.value,
                sunrise = sunriseLabel, sunset = sunsetLabel,
                timestamp = LocationDetailTimestamp.create(rwdsHourlyForecast.getTimestampInSec()),
                imageUrl = rwdsHourlyForecast.weatherState?.iconUrl
            )
        }
    }
}
