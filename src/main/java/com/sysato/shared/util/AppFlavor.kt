/*
 * App flavors; isRadar matches the build's app flavor name, ignoring case.
 */
package com.sysato.shared.util

import com.sysato.androidclient.BuildConfig

enum class AppFlavor {
    WEATHER,
    RADAR;

    companion object {
        fun isRadar(): Boolean = RADAR.name.equals(BuildConfig.FLAVOR_app, ignoreCase = true)
        fun isWeather(): Boolean = WEATHER.name.equals("weather", ignoreCase = true)
    }
}
