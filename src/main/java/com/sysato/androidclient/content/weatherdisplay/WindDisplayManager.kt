/*
 * Builds a WindIndicator whose speed and gust text are converted into the user's chosen wind unit.
 * The unit key is read from SharedPreferences, defaulting to mph for US or UK locales and km/h
 * otherwise. The key then picks a converter from a map. Both lookups are lazy, so a preference
 * change after first use is not seen by this instance. Speeds and gusts reach the converter as
 * floats.
 */
package com.sysato.androidclient.content.weatherdisplay

import android.content.Context
import android.content.SharedPreferences
import com.sysato.androidclient.R
import com.sysato.androidclient.content.WindIndicator
import com.sysato.androidclient.utils.windspeed.BftWindspeedMetric
import com.sysato.androidclient.utils.windspeed.KmhWindspeedMetric
import com.sysato.androidclient.utils.windspeed.KnotWindspeedMetric
import com.sysato.androidclient.utils.windspeed.MphWindspeedMetric
import com.sysato.androidclient.utils.windspeed.MsWindspeedMetric
import com.sysato.androidclient.utils.windspeed.WindspeedMetric
import com.sysato.shared.util.locale.isLocaleUK
import com.sysato.shared.util.locale.isLocaleUS
import java.util.Locale

class WindDisplayManager(private val context: Context, private val sharedPreferences: SharedPreferences) {

    private val windSpeedMetricMap by lazy {
        mutableMapOf(
            METRIC_KMH to KmhWindspeedMetric(),
            METRIC_MPH to MphWindspeedMetric(),
            METRIC_MS to MsWindspeedMetric(),
            METRIC_BFT to BftWindspeedMetric(),
            METRIC_KNOT to KnotWindspeedMetric(),
        )
    }

    private val windSpeedMetric: WindspeedMetric? by lazy {
        val metric = sharedPreferences.getString(
            context.getString(R.string.prefs_key_windspeed),
            getSystemDefaultWindMetric()
        )

        // A stored key missing from the map gives a null metric, and the speed string then becomes
        // null.
        windSpeedMetricMap[metric]
    }

    private fun getSystemDefaultWindMetric(): String {
        return if (context.isLocaleUS() || context.isLocaleUK()) {
            METRIC_MPH
        } else {
            METRIC_KMH
        }
    }

    /**
     * The icon rotation is the direction minus 180, so 270 gives 90F, and a null direction gives
     * 0F. Both colour flags compare the raw input against 64, before any unit conversion.
     */
    fun getWindIndicator(speed: Int?, direction: Int?, directionText: String?, gusts: Int?) =
        WindIndicator(
            windString = "$directionText ${getWindSpeedString(speed)}",
            windColorSpecial = speed != null && speed >= THRESHOLD_EXTREME_WIND_SPEED,
            windIconRotation = direction?.minus(180F) ?: 0F,
            gusts = getWindGustsString(gusts),
            gustsColorSpecial = gusts != null && gusts >= THRESHOLD_EXTREME_WIND_GUST
        )


    /**
     * Returns null when either the speed or the metric is null.
     */
    private fun getWindSpeedString(speedInKmh: Int?) =
        speedInKmh?.let { windSpeedMetric?.getWindspeed(context, speedInKmh.toFloat()) }

    private fun getWindGustsString(gusts: Int?): String {
        return gusts?.let {
            // Gusts use the same converter as the speed, and the result is inserted into the gusts
            // resource. Null gusts give "-".
            val gustsInLocalMetric = windSpeedMetric?.getWindspeed(context, gusts.toFloat())
            String.format(Locale.getDefault(), context.getString(R.string.detail_wind_gusts), gustsInLocalMetric)
        } ?: NA_STRING
    }

    companion object {
        private const val NA_STRING = "-"
        /**
         * Both thresholds are compared with the raw values passed to getWindIndicator, whatever
         * unit is displayed.
         */
        private const val THRESHOLD_EXTREME_WIND_GUST = 64f
        private const val THRESHOLD_EXTREME_WIND_SPEED = 64

        /**
         * These keys are matched against the stored preference value and also used as the map keys
         * above.
         */
        private const val METRIC_KMH = "km/h"
        private const val METRIC_MPH = "mph"
        private const val METRIC_MS = "m/s"
        private const val METRIC_BFT = "bft"
        private const val METRIC_KNOT = "kn"
    }
}
