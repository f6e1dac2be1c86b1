/*
 * Builds a SnowWeatherIndicator from an optional snow probability and snow sum, giving a
 * percentage text, a volume text, an extreme-snow flag and a snowflake icon.
 * getSnowVolumeIndicator drives the work and hands icon and text choice to getSnowFlake. No
 * preference is read here: every sum goes through one CmPrecipitationMetric. The 48-hour view uses
 * per-hour thresholds and every other view uses per-day ones.
 */
package com.sysato.androidclient.content.weatherdisplay

import android.content.Context
import com.sysato.androidclient.R
import com.sysato.androidclient.content.SnowWeatherIndicator
import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.utils.SnowFlake
import com.sysato.androidclient.utils.precipitation.CmPrecipitationMetric
import java.util.Locale

class SnowDisplayManager(
    private val context: Context
) {

    private val noSnowResId = R.drawable.ic_snow
    /**
     * Little snow shares the no-snow icon, so only medium and heavy sums change the picture.
     */
    private val littleSnowResId = noSnowResId
    private val mediumSnowResId = R.drawable.ic_snow_moderate
    private val heavySnowResId = R.drawable.ic_snow_heavy

    /**
     * One metric instance is created per manager and reused on every call.
     */
    private val precipitationMetric: CmPrecipitationMetric = CmPrecipitationMetric()

    fun getSnowVolumeIndicator(
        snowProbability: Int?,
        sum: Float?,
        locationDetailType: LocationDetailType
    ): SnowWeatherIndicator {
        val probabilityString = snowProbability?.let {
            String.format(
                Locale.getDefault(), context.getString(R.string.percent),
                it
            )
        } ?: NA_STRING
        val volumeString: String
        val hasMuchSnow: Boolean
        val isVariableWeather: Boolean
        val drawableId: Int?

        if (sum != null) {
            val snowFlake = getSnowFlake(sum, locationDetailType)
            // Variable weather needs a non-null sum and a positive probability, and a null
            // probability counts as 0.
            isVariableWeather = (snowProbability ?: 0) > 0
            volumeString = snowFlake.volumeText
            // Extreme snow starts at 10.0 in every view.
            hasMuchSnow = sum >= THRESHOLD_EXTREME_SNOW_VOLUME
            drawableId = snowFlake.drawableId
        } else {
            isVariableWeather = false
            volumeString = NA_STRING
            hasMuchSnow = false
            drawableId = null
        }

        return SnowWeatherIndicator(
            probabilityString, isVariableWeather, volumeString, hasMuchSnow,
            drawableId
        )
    }

    /**
     * Example: a sum of 10.0 gets the medium icon in the 48-hour view, where medium runs from 5.0
     * to under 15.0. In daily views it gets the heavy icon, which starts at 8.0.
     */
    private fun getSnowFlake(sum: Float, locationDetailType: LocationDetailType): SnowFlake {
        val dropResId: Int
        val mediumSnowThreshold =
            if (locationDetailType === LocationDetailType.TYPE_48_HOURS) THRESHOLD_HOURS_MEDIUM_SNOW_VOLUME
            else THRESHOLD_DAILY_MEDIUM_SNOW_VOLUME

        if (sum < THRESHOLD_NO_SNOW_VOLUME) {
            dropResId = noSnowResId
        } else {
            val littleSnowThreshold =
                if (locationDetailType === LocationDetailType.TYPE_48_HOURS) THRESHOLD_HOURLY_LITTLE_SNOW_VOLUME
                else THRESHOLD_DAILY_LITTLE_SNOW_VOLUME

            dropResId = if (sum < littleSnowThreshold) littleSnowResId
                        else if (sum < mediumSnowThreshold) mediumSnowResId
                        else heavySnowResId
        }

        // Below 0.1, a null or empty pattern yields "-" and any other pattern is filled with 0.0.
        // At 0.1 and above, the pattern is filled with the sum and a null pattern yields an empty
        // text.
        val volumeString = when {
            sum < THRESHOLD_NO_SNOW_VOLUME -> {
                val precipitation = precipitationMetric.getPrecipitation(context, sum)
                if (precipitation != null && precipitation.isNotEmpty()) {
                    String.format(
                        Locale.getDefault(), precipitation,
                        0.0f
                    )
                } else {
                    NA_STRING
                }
            }
            else -> {
                val precipitation = precipitationMetric.getPrecipitation(context, sum)
                precipitation?.format(
                    Locale.getDefault(), sum
                ) ?: ""
            }
        }
        // SnowFlake takes the text first and the icon second, the reverse of Raindrop.
        return SnowFlake(volumeString, dropResId)
    }

    companion object {
        private const val NA_STRING = "-"
        private const val THRESHOLD_NO_SNOW_VOLUME = 0.1f
        private const val THRESHOLD_EXTREME_SNOW_VOLUME = 10.0f

        /* Snowfall per 1 hour */
        private const val THRESHOLD_HOURLY_LITTLE_SNOW_VOLUME = 5.0f
        private const val THRESHOLD_HOURS_MEDIUM_SNOW_VOLUME = 15.0f

        /* Snowfall per 1 day */
        private const val THRESHOLD_DAILY_LITTLE_SNOW_VOLUME = 3.0f
        private const val THRESHOLD_DAILY_MEDIUM_SNOW_VOLUME = 8.0f
    }
}
