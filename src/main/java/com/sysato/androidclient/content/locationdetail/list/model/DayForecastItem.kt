/*
 * Builds one list row for a day or night forecast box, with astronomical times, from either of two
 * forecast source types. The constructor is private, so the two companion factories are the only
 * way to create one. They copy the same fields from the source, format the sunrise, sunset,
 * moonrise and moonset times as hour-and-minute strings, and let the caller choose the label and
 * the night flag. Once built, the item can tell whether it falls on a weekend and whether a given
 * timestamp matches it.
 */
package com.sysato.androidclient.content.locationdetail.list.model

import android.content.Context
import com.sysato.androidclient.content.locationdetail.diagram.model.WindObject
import com.sysato.androidclient.webservices.model.WeatherDateFormat
import com.sysato.data.uimodel.daily.DailyUwsForecastsAstronomy
import com.sysato.data.uimodel.forecast.ForecastSpace
import com.sysato.data.uimodel.forecast.ForecastSummary
import com.sysato.shared.location.utils.LocationDetailTimestamp
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import org.threeten.bp.DayOfWeek
import org.threeten.bp.ZonedDateTime

/**
 * Model for a day/night time range
 * Has info for a daily forecast box plus astronomical info (sunrise, sunset, moonrise, moonset)
 */
class DayForecastItem private constructor(
    val zonedDateTime: ZonedDateTime?,
    val timestamp: Int,
    val name: String?,
    val isNight: Boolean,
    val weather: Int?,
    val temperatureMin: Float?,
    val temperatureMax: Float?,
    val weatherDescription: String?,
    val rainProbability: Int?,
    val rainVolume: Float?,
    val temperatureMinFelt: Float?,
    val temperatureMaxFelt: Float?,
    val sunDuration: Float?,
    val airPressure: Float?,
    val humidity: Int?,
    val windObject: WindObject,
    // astronomical data
    val sunrise: String?,
    val sunset: String?,
    val moonrise: String?,
    val moonset: String?,
    val moonphaseText: String?,
    val iconUrl: String?

) : ForecastItem {
    /**
     * Always DAY, even when isNight is true, so list code that switches on itemType treats day and
     * night boxes alike.
     */
    override val itemType = ItemType.DAY

    /**
     * A null zonedDateTime gives false, because both comparisons then compare null with a non-null
     * enum value; a Saturday or Sunday date gives true.
     */
    val isWeekend: Boolean
        get() = zonedDateTime?.dayOfWeek == DayOfWeek.SUNDAY || zonedDateTime?.dayOfWeek == DayOfWeek.SATURDAY

    /**
     * Hands the item's own seconds-based timestamp to LocationDetailTimestamp.matches, so the
     * matching rule lives in that class.
     */
    override fun containsTimestamp(timestamp: LocationDetailTimestamp): Boolean = timestamp.matches(this.timestamp)

    /**
     * The two factories differ only in their source parameter type and map fields in the same way,
     * so a change to one mapping must be repeated in the other.
     */
    companion object {
        // @JvmOverloads lets Java callers leave out the trailing defaults. A call with only
        // context, source and aggregation flag gets no astronomy, a null name and a day item.
        // Without astronomy, each of the four times is formatted from null, and moonphaseText is
        // null.
        @JvmStatic
        @JvmOverloads
        fun createFromRWDSObject(
            context: Context,
            dayWeatherItem: ForecastSpace,
            isAggregationEnabled: Boolean,
            astronomy: DailyUwsForecastsAstronomy? = null,
            name: String? = null,
            isNight: Boolean = false,
        ): DayForecastItem {
            // A weather state that does not parse as an integer, such as "abc", yields a null
            // weather instead of an exception, while "12" gives 12. Felt temperatures come from
            // windchill min and max, air pressure takes the pressure maximum, and humidity takes
            // the mean relative humidity. The aggregation flag only affects how the WindObject is
            // built.
            return DayForecastItem(
                zonedDateTime = dayWeatherItem.dateZoned,
                timestamp = dayWeatherItem.timestampInSec,
                name = name,
                isNight = isNight,
                weather = dayWeatherItem.weather?.state?.toIntOrNull(),
                temperatureMin = dayWeatherItem.temperature?.min?.toFloat(),
                temperatureMax = dayWeatherItem.temperature?.max?.toFloat(),
                weatherDescription = dayWeatherItem.weather?.text,
                rainProbability = dayWeatherItem.prec?.probability,
                rainVolume = dayWeatherItem.prec?.sum,
                temperatureMinFelt = dayWeatherItem.windchill?.min?.toFloat(),
                temperatureMaxFelt = dayWeatherItem.windchill?.max?.toFloat(),
                sunDuration = dayWeatherItem.sunHours?.toFloat(),
                airPressure = dayWeatherItem.pressure?.max?.toFloat(),
                humidity = dayWeatherItem.relativeHumidity?.mean,

                windObject = WindObject.Companion.fromDayWeatherItem(dayWeatherItem, isAggregationEnabled),

                // astronomical data
                sunrise = WeatherDateFormat.HourAndMinute.format(context, astronomy?.sunriseZoned),
                sunset = WeatherDateFormat.HourAndMinute.format(context, astronomy?.sunsetZoned),
                moonrise = WeatherDateFormat.HourAndMinute.format(context, astronomy?.moonriseZoned),
                moonset = WeatherDateFormat.HourAndMinute.format(context, astronomy?.moonsetZoned),
                moonphaseText = astronomy?.moonphase?.text,
                iconUrl = dayWeatherItem.weather?.iconUrl,
            )
        }

        // This overload takes a ForecastSummary instead of a ForecastSpace and has the same
        // defaults and Java overloads.
        @JvmStatic
        @JvmOverloads
        fun createFromRWDSObject(
            context: Context,
            dayWeatherItem: ForecastSummary,
            isAggregationEnabled: Boolean,
            astronomy: DailyUwsForecastsAstronomy? = null,
            name: String? = null,
            isNight: Boolean = false,
        ): DayForecastItem {
            // Same field mapping as the ForecastSpace overload, so both source types produce items
            // that the list shows in the same way.
            return DayForecastItem(
                zonedDateTime = dayWeatherItem.dateZoned,
                timestamp = dayWeatherItem.timestampInSec,
                name = name,
                isNight = isNight,
                weather = dayWeatherItem.weather?.state?.toIntOrNull(),
                temperatureMin = dayWeatherItem.temperature?.min?.toFloat(),
                temperatureMax = dayWeatherItem.temperature?.max?.toFloat(),
                weatherDescription = dayWeatherItem.weather?.text,
                rainProbability = dayWeatherItem.prec?.probability,
                rainVolume = dayWeatherItem.prec?.sum,
                temperatureMinFelt = dayWeatherItem.windchill?.min?.toFloat(),
                temperatureMaxFelt = dayWeatherItem.windchill?.max?.toFloat(),
                sunDuration = dayWeatherItem.sunHours?.toFloat(),
                airPressure = dayWeatherItem.pressure?.max?.toFloat(),
                humidity = dayWeatherItem.relativeHumidity?.mean,

                windObject = WindObject.Companion.fromDayWeatherItem(dayWeatherItem, isAggregationEnabled),

                // astronomical data
                sunrise = WeatherDateFormat.HourAndMinute.format(context, astronomy?.sunriseZoned),
                sunset = WeatherDateFormat.HourAndMinute.format(context, astronomy?.sunsetZoned),
                moonrise = WeatherDateFormat.HourAndMinute.format(context, astronomy?.moonriseZoned),
                moonset = WeatherDateFormat.HourAndMinute.format(context, astronomy?.moonsetZoned),
                moonphaseText = astronomy?.moonphase?.text,
                iconUrl = dayWeatherItem.weather?.iconUrl,
            )
        }
    }
}
