/*
 * Reads and toggles the user's temperature unit preference and formats temperatures with the
 * matching metric. Every property reads SharedPreferences on access, so nothing is cached and a
 * toggle shows on the next call. switchBetweenMetricAndImperialUnits also rewrites the
 * precipitation and wind speed preferences, so all three units move together.
 */
package com.sysato.androidclient.content.weatherdisplay

import android.content.Context
import android.content.SharedPreferences
import com.sysato.androidclient.R
import com.sysato.androidclient.utils.temperature.CelsiusTemperatureMetric
import com.sysato.androidclient.utils.temperature.FahrenheitTemperatureMetric
import com.sysato.androidclient.utils.temperature.TemperatureMetric
import com.sysato.shared.format.TemperatureFormat
import com.sysato.shared.util.locale.isLocaleUS

class TemperatureDisplayManager(
    private val context: Context,
    private val sharedPreferences: SharedPreferences
) {
    /**
     * True only when the stored value is exactly "celsius". With nothing stored, a US locale
     * defaults to fahrenheit and other locales to celsius.
     */
    val temperatureCelsius: Boolean
        get() {
            val tempMetricId = context.getString(R.string.prefs_key_temperature)
            return METRIC_CELSIUS == sharedPreferences.getString(
                tempMetricId, systemDefaultTemperatureMetric
            )
        }

    private val systemDefaultTemperatureMetric: String
        get() = if (context.isLocaleUS()) METRIC_FAHRENHEIT else METRIC_CELSIUS

    private val temperatureMetric: TemperatureMetric
        get() = if (temperatureCelsius) CelsiusTemperatureMetric() else FahrenheitTemperatureMetric()

    /**
     * The direction depends only on the current temperature unit. The method returns the new
     * Celsius state, for example true after switching from Fahrenheit. apply() writes to disk
     * asynchronously, but the in-memory preferences already hold the new values when it returns.
     */
    fun switchBetweenMetricAndImperialUnits(): Boolean {
        val editor = sharedPreferences.edit()
        val celsius = temperatureCelsius
        if (celsius) {
            editor.putString(
                context.getString(R.string.prefs_key_precipitation),
                context.getString(R.string.metric_inch)
            )
            editor.putString(context.getString(R.string.prefs_key_windspeed), METRIC_MPH)
            editor.putString(
                context.getString(R.string.prefs_key_temperature),
                METRIC_FAHRENHEIT
            )
        } else {
            editor.putString(
                context.getString(R.string.prefs_key_precipitation),
                context.getString(R.string.metric_lpm)
            )
            editor.putString(context.getString(R.string.prefs_key_windspeed), METRIC_KMH)
            editor.putString(
                context.getString(R.string.prefs_key_temperature),
                METRIC_CELSIUS
            )
        }
        editor.apply()
        return !celsius
    }

    /**
     * A null temperature gives the placeholder resource instead of a formatted value.
     */
    fun getTemperatureString(temperature: Int?, format: TemperatureFormat?, round: Boolean): String {
        return if (temperature == null) {
            context.getString(R.string.placeholder)
        } else {
            temperatureMetric.getTemperature(context, temperature, format, round)
        }
    }

    fun getFeelsLikeString(
        minTemperature: Int?,
        maxTemperature: Int?,
        format: TemperatureFormat?,
        round: Boolean
    ): String {
        return if (minTemperature != null && maxTemperature != null) {
            // The metric is read once so both halves use the same unit. The text is "max / min"
            // with the maximum first, and a null on either side gives the placeholder.
            val temperatureMetric = temperatureMetric
            "${temperatureMetric.getTemperature(context, maxTemperature, format, round)} / ${temperatureMetric.getTemperature(
                context, minTemperature, format, round
            )}"
        } else {
            context.getString(R.string.placeholder)
        }
    }

    companion object {
        private const val METRIC_FAHRENHEIT = "fahrenheit"
        private const val METRIC_CELSIUS = "celsius"
        private const val METRIC_MPH = "mph"
        private const val METRIC_KMH = "km/h"
    }
}
