/*
 * Immutable value holding three optional strings, each null unless given.
 */
package com.sysato.data.uimodel.forecast

data class ForecastSpaceWeather(
    val state: String? = null,
    val text: String? = null,
    val icon: String? = null,
)
