/*
 * Optional moon-zodiac number and text, both null by default, Java-serializable.
 */
package com.sysato.data.uimodel.daily

import java.io.Serializable

data class DailyUwsForecastsAstronomyMoonzodiac(
    val value: Int? = null,
    val text: String? = null
) : Serializable
