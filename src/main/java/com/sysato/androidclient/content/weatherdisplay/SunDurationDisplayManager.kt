/*
 * Formats an optional sun-duration count as display text, either through the sun_duration_value
 * pattern or as bare digits, and also gives a plural-aware spoken form. A null count becomes "-"
 * in both.
 */
package com.sysato.androidclient.content.weatherdisplay

import android.content.Context
import com.sysato.androidclient.R
import java.util.Locale

class SunDurationDisplayManager(
    private val context: Context
) {

    fun getSunDurationString(sunDurationValue: Int?, withTimeUnite: Boolean)
            = sunDurationValue?.let {
                if (withTimeUnite) {
                    String.format(Locale.getDefault(), context.getString(R.string.sun_duration_value),
                        it.toLong())
                } else {
                    it.toLong().toString()
                }
            } ?: NA_STRING

    fun getSunDurationStringForAccessibility(sunDurationValue: Int?) = sunDurationValue?.let {
        // The value serves as both the plural quantity and the format argument.
        context.resources.getQuantityString(R.plurals.talkback_daily_forecast_item_sun,
            it, it)
    } ?: NA_STRING

    companion object {
        private const val NA_STRING = "-"
    }
}
