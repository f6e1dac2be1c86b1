/*
 * Turns an optional rain probability and rain volume into a RainWeatherIndicator with a percentage
 * text, a volume text in the user's chosen unit, a spoken volume text, an extreme-rain flag and a
 * raindrop icon. getRainVolumeIndicator is the entry point. It asks getRainDrop for the icon and
 * visible text, and getRainDrop reads the precipitation preference through getPrecipitationMetric
 * on every call. The 48-hour view uses per-hour icon thresholds and every other view uses per-day
 * ones.
 */
package com.sysato.androidclient.content.weatherdisplay

import android.content.Context
import android.content.SharedPreferences
import com.sysato.androidclient.R
import com.sysato.androidclient.content.RainWeatherIndicator
import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.utils.Raindrop
import com.sysato.androidclient.utils.precipitation.InchPrecipitationMetric
import com.sysato.androidclient.utils.precipitation.Lm2PrecipitationMetric
import com.sysato.androidclient.utils.precipitation.MmPrecipitationMetric
import com.sysato.androidclient.utils.precipitation.PrecipitationMetric
import com.sysato.shared.util.locale.isLocaleUS
import java.util.Locale
import java.util.Objects

class RainDisplayManager(
    private val context: Context,
    private val sharedPreferences: SharedPreferences
) {

    /**
     * Icons run from driest to wettest, and getRainDrop picks one by comparing the volume with the
     * companion thresholds.
     */
    private val noRainResId = R.drawable.ic_modern_weather_no_rain
    private val littleRainResId = R.drawable.ic_modern_weather_little_rain
    private val mediumRainResId = R.drawable.ic_modern_weather_medium_rain
    private val heavyRainResId = R.drawable.ic_modern_weather_heavy_rain

    /**
     * Unit label used when no precipitation preference is stored: inch for a US locale, mm
     * otherwise.
     */
    private fun getSystemDefaultPrecipitationMetric(): String {
        return context.getString(
            if (context.isLocaleUS()) R.string.metric_inch else R.string.metric_mm
        )
    }

    /**
     * The spoken unit label depends only on the locale, never on the stored preference.
     */
    private fun getSystemDefaultPrecipitationMetricForAccessibility(): String {
        return context.getString(
            if (context.isLocaleUS()) R.string.int_unit_inch else R.string.litre_per_metre
        )
    }

    /**
     * The metric is looked up fresh on each call, so a changed preference applies on the next
     * display. A stored value that matches neither the inch nor the mm string resolves to
     * Lm2PrecipitationMetric.
     */
    private fun getPrecipitationMetric(): PrecipitationMetric {
        val precMetricId = context.getString(R.string.prefs_key_precipitation)
        val precipitationMetricStr = sharedPreferences.getString(
            precMetricId,
            getSystemDefaultPrecipitationMetric()
        )
        return when (precipitationMetricStr) {
            context.getString(R.string.metric_inch) -> {
                InchPrecipitationMetric()
            }
            context.getString(R.string.metric_mm) -> {
                MmPrecipitationMetric()
            }
            else -> {
                Lm2PrecipitationMetric()
            }
        }
    }

    fun getRainVolumeIndicator(
        rainProbability: Int?,
        rainVolume: Float?,
        locationDetailType: LocationDetailType
    ): RainWeatherIndicator {
        // A null probability shows as "-". Otherwise the percent resource is a format pattern
        // filled with the integer.
        val probabilityString = rainProbability?.let {
            String.format(
                Locale.getDefault(),
                context.getString(R.string.percent),
                it
            )
        } ?: NA_STRING

        val volumeString: String
        val volumeStringForAccessibility: String
        val hasMuchRain: Boolean
        val isVariableWeather: Boolean
        val drawableId: Int?

        if (rainVolume != null) {
            val rainDrop = getRainDrop(rainVolume, locationDetailType)
            // Variable weather needs both a volume and a positive probability, and a null
            // probability counts as 0.
            isVariableWeather = (rainProbability ?: 0) > 0
            volumeString = Objects.requireNonNull(rainDrop.volumeText)
            // The spoken text formats the raw volume rather than the metric-converted text shown
            // on screen.
            volumeStringForAccessibility = systemDefaultPrecipitationMetricForAccessibility(rainVolume)
            // The extreme flag uses one 10.0 limit for every view: 10.0 sets it and 9.9 does not.
            hasMuchRain = rainVolume >= THRESHOLD_EXTREME_RAIN_VOLUME
            drawableId = rainDrop.drawableId
        } else {
            isVariableWeather = false
            volumeString = NA_STRING
            volumeStringForAccessibility = NA_STRING
            hasMuchRain = false
            drawableId = null
        }

        return RainWeatherIndicator(
            probabilityString, isVariableWeather, volumeString,
            volumeStringForAccessibility, hasMuchRain, drawableId
        )
    }

    /**
     * Volumes under 0.1 are spoken with no decimals and the rest with one, followed by the
     * locale-chosen unit label. For example, 0.04 gives "0" and 2.5 gives "2.5".
     */
    private fun systemDefaultPrecipitationMetricForAccessibility(rainVolume: Float): String {
        val format = if (rainVolume < THRESHOLD_NO_RAIN_VOLUME) "%.0f %s" else "%.1f %s"
        return String.format(
            Locale.getDefault(), format,
            rainVolume,
            getSystemDefaultPrecipitationMetricForAccessibility()
        )
    }

    private fun getRainDrop(volume: Float, locationDetailType: LocationDetailType): Raindrop {

        val dropResId: Int
        // Example: 4.0 in the 48-hour view is under the hourly little limit 5.0, so it gets the
        // little icon. In any other view it passes the daily little limit 3.0 but stays under 8.0,
        // so it gets the medium icon.
        val mediumRainThreshold =
            if (locationDetailType === LocationDetailType.TYPE_48_HOURS) THRESHOLD_HOURS_MEDIUM_RAIN_VOLUME
            else THRESHOLD_DAILY_MEDIUM_RAIN_VOLUME

        if (volume < THRESHOLD_NO_RAIN_VOLUME) {
            dropResId = noRainResId
        } else {
            val littleRainThreshold =
                if (locationDetailType === LocationDetailType.TYPE_48_HOURS) THRESHOLD_HOURLY_LITTLE_RAIN_VOLUME
                else THRESHOLD_DAILY_LITTLE_RAIN_VOLUME
            dropResId =
                if (volume < littleRainThreshold) littleRainResId
                else if (volume < mediumRainThreshold) mediumRainResId
                else heavyRainResId
        }

        // The metric's precipitation string is used as a format pattern. Below 0.1 it is filled
        // with 0.0, so trace amounts read as zero, and otherwise it is filled with the volume. A
        // null pattern leaves an empty text.
        val volumeString = when {
            volume < THRESHOLD_NO_RAIN_VOLUME -> {
                val precipitation = getPrecipitationMetric().getPrecipitation(context, volume)
                precipitation?.format(
                    Locale.getDefault(), 0.0f
                )
            }
            else -> {
                val precipitation = getPrecipitationMetric().getPrecipitation(context, volume)
                precipitation?.format(
                    Locale.getDefault(), volume
                )
            }

        }

        return Raindrop(dropResId, volumeString ?: "")
    }

    companion object {
        private const val NA_STRING = "-"
        private const val THRESHOLD_NO_RAIN_VOLUME = 0.1f
        private const val THRESHOLD_EXTREME_RAIN_VOLUME = 10.0f

        /* Rainfall per 1 hour */
        private const val THRESHOLD_HOURLY_LITTLE_RAIN_VOLUME = 5.0f
        private const val THRESHOLD_HOURS_MEDIUM_RAIN_VOLUME = 15.0f

        /* Rainfall per 1 day */
        private const val THRESHOLD_DAILY_LITTLE_RAIN_VOLUME = 3.0f
        private const val THRESHOLD_DAILY_MEDIUM_RAIN_VOLUME = 8.0f
    }
}
