/*
 * Turns raw weather values into display strings and indicators for the UI. Temperature, rain, sun
 * duration and wind formatting are handed to the injected per-topic managers. Pressure, humidity,
 * clouds, times, dates and forecast-period labels are built here from Android string resources.
 * Null inputs fall back to the placeholders "-" or "--:--", or to an empty string for dates,
 * instead of throwing. The snow indicator comes from SnowDisplayManager but is only returned after
 * a check on rain, snow and temperature done here.
 */
package com.sysato.androidclient.content.weatherdisplay

import android.content.Context
import android.text.format.DateFormat
import com.sysato.androidclient.R
import com.sysato.androidclient.content.SnowWeatherIndicator
import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.data.uimodel.forecast.ForecastSpacesType
import com.sysato.data.uimodel.weather.Precipitation
import com.sysato.shared.format.TemperatureFormat
import com.sysato.shared.util.isToday
import com.sysato.shared.util.isTomorrow
import com.sysato.shared.util.toDayMonthDateString
import com.sysato.shared.util.toTimeString
import org.threeten.bp.OffsetDateTime
import java.util.Locale

class WeatherDisplayManager(
    private val context: Context,
    private val temperatureDisplayManager: TemperatureDisplayManager,
    private val rainDisplayManager: RainDisplayManager,
    private val sunDurationDisplayManager: SunDurationDisplayManager,
    private val windDisplayManager: WindDisplayManager,
    private val snowDisplayManager: SnowDisplayManager
) {
    /**
     * The unit flag is owned by TemperatureDisplayManager, so this reads the state that
     * switchBetweenMetricAndImperialUnits changes.
     */
    val temperatureCelsius: Boolean get() = temperatureDisplayManager.temperatureCelsius
    fun switchBetweenMetricAndImperialUnits() = temperatureDisplayManager.switchBetweenMetricAndImperialUnits()

    fun getTemperatureString(
        temperature: Int?,
        format: TemperatureFormat = TemperatureFormat.TEMPERATURE_WITH_DEGREES,
        round: Boolean = true
    ) = temperatureDisplayManager.getTemperatureString(temperature, format, round)

    fun getFeelsLikeString(
        minTemperature: Int?,
        maxTemperature: Int?,
        format: TemperatureFormat = TemperatureFormat.TEMPERATURE_WITH_DEGREES,
        round: Boolean = true
    ) = temperatureDisplayManager.getFeelsLikeString(minTemperature, maxTemperature, format, round)

    fun getRainVolumeIndicator(
        rainProbability: Int?,
        rainVolume: Float?,
        locationDetailType: LocationDetailType
    ) = rainDisplayManager.getRainVolumeIndicator(rainProbability, rainVolume, locationDetailType)

    fun getSnowVolumeIndicator(
        precipitation: Precipitation?,
        temperatureMax: Int?,
        locationDetailType: LocationDetailType
    ): SnowWeatherIndicator? {
        if (precipitation == null) return null
        // A missing snow amount counts as zero, so then only the sub-zero branch below can show
        // snow.
        val snowLevel = precipitation.snow ?: 0.0f
        // The snow manager gets the probability truncated to Int and the total precipitation sum,
        // not the snow amount. It is computed before the decision and dropped when snow should not
        // show.
        val snowVolumeIndicator = snowDisplayManager.getSnowVolumeIndicator(
            precipitation.probability?.toInt(),
            precipitation.sum,
            locationDetailType
        )
        // Snow is shown when there is snow without rain, or no precipitation at sub-zero temperatures
        return if ((precipitation.rain == 0f && snowLevel > 0f) ||
            (precipitation.sum == 0f && temperatureMax != null && temperatureMax < 0)) {
            // Examples: rain 0 and snow 1.2 returns the indicator; rain 0.5 and snow 1.2 returns
            // null; sum 0 and max -3 returns it; sum 0 with a null max returns null.
            snowVolumeIndicator
        } else {
            null
        }
    }

    fun getSunDurationString(sunDurationValue: Int?, withTimeUnite: Boolean = true) =
        sunDurationDisplayManager.getSunDurationString(sunDurationValue, withTimeUnite)

    fun getSunDurationStringForAccessibility(sunDurationValue: Int?) =
        sunDurationDisplayManager.getSunDurationStringForAccessibility(sunDurationValue)

    fun getAirPressureString(pressure: Int?): String =
        pressure?.takeIf { it != 0 }?.let {
            String.format(
                Locale.getDefault(),
                context.getString(R.string.int_pascal),
                it
            )
        } ?: NA_STRING

    /**
     * Unlike pressure, a humidity of 0 is formatted as usual; only null gives "-".
     */
    fun getHumidityString(humidity: Int?) =
        humidity?.let {
            String.format(
                Locale.getDefault(), context.getString(R.string.percent), it
            )
        } ?: NA_STRING

    /**
     * The cloud value is passed as the format argument of the cloudy_amount resource.
     */
    fun getCloudsString(clouds: Int?) = clouds?.let { context.getString(R.string.cloudy_amount, it) } ?: NA_STRING

    fun getWindIndicator(speed: Int?, direction: Int?, directionText: String?, gusts: Int?) = windDisplayManager.getWindIndicator(speed, direction, directionText, gusts)

    /**
     * Follows the device's 12/24-hour setting. A null time yields "--:--".
     */
    fun getTimeString(dateTime: OffsetDateTime?) =
        dateTime
            ?.toTimeString(DateFormat.is24HourFormat(context), false)
            ?: TIME_ABSENT

    /**
     * displayAsTodayOrTomorrow parameter can be used to display "Today" and "Tomorrow",
     * otherwise the incoming date is formatted as day and month.
     */
    fun getDayMonthString(dateTime: OffsetDateTime?, displayAsTodayOrTomorrow: Boolean = false) =
        when {
            // A null date gives an empty string, not the "-" placeholder the other getters use.
            dateTime == null -> ""
            !displayAsTodayOrTomorrow -> dateTime.toDayMonthDateString()
            // Today is checked before tomorrow, and any other date falls through to the day-month
            // format.
            dateTime.isToday() -> context.getString(R.string.today)
            dateTime.isTomorrow() -> context.getString(R.string.tomorrow)
            else -> dateTime.toDayMonthDateString()
        }

    /**
     * The when is exhaustive over ForecastSpacesType, so a new enum value will not compile until
     * it is mapped to a resource here.
     */
    fun getForecastSpacesTypeString(type: ForecastSpacesType) =
        context.getString(
            when (type) {
                ForecastSpacesType.MORNING -> R.string.forecast_detail_morning
                ForecastSpacesType.AFTERNOON -> R.string.forecast_detail_afternoon
                ForecastSpacesType.EVENING -> R.string.forecast_detail_evening
                ForecastSpacesType.NIGHT -> R.string.forecast_detail_night
            }
        )
    /**
     * The time goes through getTimeString, so it follows the 12/24-hour setting. It is non-null,
     * so the "--:--" placeholder never appears.
     */
    fun getHourlyForecastTypeString(isSunrise: Boolean, time: OffsetDateTime) =
        if (isSunrise) {
            context.getString(R.string.talkback_hourly_forecast_item_description_sunrise, getTimeString(time))
        } else {
            context.getString(R.string.talkback_hourly_forecast_item_description_sunset, getTimeString(time))
        }

    companion object {
        /**
         * Placeholders returned when an input value is absent.
         */
        private const val TIME_ABSENT = "--:--"
        private const val NA_STRING = "-"
    }
}
