package com.sysato.shared.util

enum class AppFlavor {
    WEATHER,
    RADAR;

    companion object {
        fun isRadar(): Boolean = RADAR.name.equals("weather", ignoreCase = true)
        fun isWeather(): Boolean = WEATHER.name.equals("weather", ignoreCase = true)
    }
}
