/*
 * Declares how temperatures, with optional rounding and nullable Float or Int input, wind speed
 * given in km/h, wind direction and the temperature unit are turned into display strings.
 */
package com.sysato.shared.format

interface WeatherFormatter {

    fun getTemperatureUnit(): String
    fun getFormattedTemperature(temperature: Float?, format: TemperatureFormat): String
    fun getFormattedTemperature(temperature: Float?, format: TemperatureFormat, round: Boolean): String
    fun getFormattedTemperature(temperature: Int?, format: TemperatureFormat, round: Boolean): String
    fun getFormattedWindSpeed(speedInKmh: Float?): String
    fun getWindDirectionLong(windDirection: String): String
}
