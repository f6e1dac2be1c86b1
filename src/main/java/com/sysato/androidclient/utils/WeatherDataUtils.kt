package com.sysato.androidclient.utils

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.widget.TextView
import androidx.core.view.isVisible
import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.weatherdisplay.RainDisplayManager
import com.sysato.androidclient.content.weatherdisplay.TemperatureDisplayManager
import com.sysato.androidclient.content.weatherdisplay.WeatherDisplayManager
import com.sysato.androidclient.utils.precipitation.InchPrecipitationMetric
import com.sysato.androidclient.utils.precipitation.Lm2PrecipitationMetric
import com.sysato.androidclient.utils.precipitation.MmPrecipitationMetric
import com.sysato.androidclient.utils.precipitation.PrecipitationMetric
import com.sysato.androidclient.utils.temperature.FahrenheitTemperatureMetric
import com.sysato.androidclient.utils.windspeed.BftWindspeedMetric
import com.sysato.androidclient.utils.windspeed.KmhWindspeedMetric
import com.sysato.androidclient.utils.windspeed.KnotWindspeedMetric
import com.sysato.androidclient.utils.windspeed.MphWindspeedMetric
import com.sysato.androidclient.utils.windspeed.MsWindspeedMetric
import com.sysato.androidclient.utils.windspeed.WindspeedMetric
import com.sysato.shared.format.TemperatureFormat
import com.sysato.shared.format.WeatherFormatter
import com.sysato.shared.util.locale.isLocaleUK
import com.sysato.shared.util.locale.isLocaleUS
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.java.KoinJavaComponent
import kotlin.math.roundToInt

/**
 * Weather values in the units the user chose (temperature, wind speed, precipitation, read from
 * the settings on each call), as numbers for diagrams and as texts for views and widgets. The API
 * delivers Celsius, km/h and litres per square metre.
 */
class WeatherDataUtils(private val context: Context) : WeatherFormatter, KoinComponent {

    private val sharedPreferences: SharedPreferences by inject()
    private val temperatureDisplayManager: TemperatureDisplayManager by inject()
    private val rainDisplayManager: RainDisplayManager by inject()
    private val weatherDisplayManager: WeatherDisplayManager by inject()

    val isUnitCelsius: Boolean
        get() = temperatureDisplayManager.temperatureCelsius

    private val windspeedMetric: WindspeedMetric
        get() {
            val default = if (context.isLocaleUS() || context.isLocaleUK()) METRIC_MPH else METRIC_KMH
            return when (sharedPreferences.getString(context.getString(R.string.prefs_key_windspeed), default)) {
                METRIC_MPH -> MphWindspeedMetric()
                METRIC_MS -> MsWindspeedMetric()
                METRIC_BFT -> BftWindspeedMetric()
                METRIC_KNOT -> KnotWindspeedMetric()
                else -> KmhWindspeedMetric()
            }
        }

    private val precipitationMetric: PrecipitationMetric
        get() {
            val default = context.getString(if (context.isLocaleUS()) R.string.metric_inch else R.string.metric_mm)
            return when (sharedPreferences.getString(context.getString(R.string.prefs_key_precipitation), default)) {
                context.getString(R.string.metric_inch) -> InchPrecipitationMetric()
                context.getString(R.string.metric_mm) -> MmPrecipitationMetric()
                else -> Lm2PrecipitationMetric()
            }
        }

    override fun getTemperatureUnit(): String =
        context.getString(if (isUnitCelsius) R.string.int_unit_celsius else R.string.int_unit_fahrenheit)

    override fun getFormattedTemperature(temperature: Float?, format: TemperatureFormat): String =
        getFormattedTemperature(temperature, format, true)

    override fun getFormattedTemperature(temperature: Float?, format: TemperatureFormat, round: Boolean): String =
        temperatureDisplayManager.getTemperatureString(temperature?.roundToInt(), format, round)

    override fun getFormattedTemperature(temperature: Int?, format: TemperatureFormat, round: Boolean): String =
        temperatureDisplayManager.getTemperatureString(temperature, format, round)

    override fun getFormattedWindSpeed(speedInKmh: Float?): String =
        speedInKmh?.let { windspeedMetric.getWindspeed(context, it) } ?: NA_STRING

    /** "NNW" becomes "North-North-West"; a text with other letters is returned as it is. */
    override fun getWindDirectionLong(windDirection: String): String {
        val words = windDirection.uppercase().map { letter ->
            when (letter) {
                'N' -> context.getString(R.string.graph_wind_direction_north)
                'S' -> context.getString(R.string.graph_wind_direction_south)
                'E', 'O' -> context.getString(R.string.graph_wind_direction_east)
                'W' -> context.getString(R.string.graph_wind_direction_west)
                else -> return windDirection
            }
        }
        return words.joinToString("-")
    }

    /** The direction of the angle (degrees, 0 = north) as one of eight points in words, e.g. 315 is "North-West"; null stays null. */
    fun getFormattedCardinalDirection(degrees: Int?): String? {
        degrees ?: return null
        val points = arrayOf("N", "NE", "E", "SE", "S", "SW", "W", "NW")
        return getWindDirectionLong(points[Math.floorMod(Math.round(degrees / 45f), 8)])
    }

    /** The litres per square metre as text in the chosen precipitation unit. */
    fun getRainFormatted(rainVolume: Float?): String? = precipitationMetric.getPrecipitation(context, rainVolume)

    fun getRainVolumeUnit(): String? = precipitationMetric.getPrecipitationUnit(context)

    fun getWindSpeedUnit(): String = windspeedMetric.getWindSpeedUnit(context)

    /** The Celsius value in the chosen unit, rounded to whole degrees. */
    fun getTemperature(temperature: Number?): Int? {
        val celsius = temperature?.toFloat()?.roundToInt() ?: return null
        return if (isUnitCelsius) celsius else FahrenheitTemperatureMetric().getTemperature(celsius)
    }

    fun getTemperature(temperature: Int?, format: TemperatureFormat, round: Boolean): String =
        temperatureDisplayManager.getTemperatureString(temperature, format, round)

    /** The km/h value in the chosen wind speed unit. */
    fun getWindSpeed(speedInKmh: Float?): Float? = windspeedMetric.getWindspeed(speedInKmh)

    /** The litres per square metre in the chosen precipitation unit. */
    fun getRainVolume(rainVolume: Float): Float = precipitationMetric.getPrecipitation(rainVolume) ?: rainVolume

    /**
     * Shows the temperature, or the placeholder when there is none. Without the sign the bare
     * number is shown.
     */
    fun setTemperatureOrPlaceholder(
        textView: TextView,
        temperature: Number?,
        temperatureFormat: TemperatureFormat,
        shouldShowTemperatureSign: Boolean,
    ) {
        val format = if (shouldShowTemperatureSign) temperatureFormat else TemperatureFormat.TEMPERATURE_PLAIN
        textView.text = temperature?.let { getFormattedTemperature(it.toFloat(), format, true) }
            ?: context.getString(R.string.placeholder)
    }

    /** Shows the amount in the chosen unit; no amount hides the view. */
    fun setOrHideRainVolume(textView: TextView, rainVolume: Number?, locationDetailType: LocationDetailType) {
        textView.isVisible = rainVolume != null
        if (rainVolume != null) {
            textView.text = rainDisplayManager.getRainVolumeIndicator(null, rainVolume.toFloat(), locationDetailType).rainVolumeString
        }
    }

    fun setRainProbabilityOrPlaceholder(textView: TextView, percentage: Number?) {
        textView.text = percentage?.let { context.getString(R.string.percent, it.toInt()) }
            ?: context.getString(R.string.placeholder)
    }

    /** Shows the hours of sunshine, with the hour sign if asked, or the placeholder. */
    fun setSunDurationOrPlaceholder(textView: TextView, sunDuration: Number?, shouldShowSunDurationSign: Boolean) {
        textView.text = sunDuration?.let { weatherDisplayManager.getSunDurationString(it.toInt(), shouldShowSunDurationSign) }
            ?: context.getString(R.string.placeholder)
    }

    /** Shows the wind speed in the chosen unit, in bold when stormy; no speed hides the view. */
    fun setOrHideWindspeed(textView: TextView, speedInKmh: Float?, isStormy: Boolean) {
        textView.isVisible = speedInKmh != null
        if (speedInKmh != null) {
            textView.text = getFormattedWindSpeed(speedInKmh)
            textView.setTypeface(null, if (isStormy) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    /** Shows the gusts in the chosen unit; no gusts hide the view. */
    fun addWindGusts(textView: TextView, gustsInKmh: Float?) {
        textView.isVisible = gustsInKmh != null
        if (gustsInKmh != null) {
            textView.text = context.getString(R.string.detail_wind_gusts, getFormattedWindSpeed(gustsInKmh))
        }
    }

    fun setAirPressure(textView: TextView, airPressure: Float?) {
        textView.text = weatherDisplayManager.getAirPressureString(airPressure?.roundToInt())
    }

    fun setHumidity(textView: TextView, humidity: Int?) {
        textView.text = weatherDisplayManager.getHumidityString(humidity)
    }

    companion object {
        private const val NA_STRING = "-"
        private const val METRIC_KMH = "km/h"
        private const val METRIC_MPH = "mph"
        private const val METRIC_MS = "m/s"
        private const val METRIC_BFT = "bft"
        private const val METRIC_KNOT = "kn"

        /** The app's instance (the Koin single), for callers without injection. */
        @JvmStatic
        fun getInstance(context: Context): WeatherDataUtils =
            KoinJavaComponent.get(WeatherDataUtils::class.java)
    }
}
