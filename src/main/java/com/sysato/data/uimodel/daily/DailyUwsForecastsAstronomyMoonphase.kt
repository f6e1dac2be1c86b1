/*
 * Optional moon-phase number and text, both null by default, Java-serializable.
 */
package com.sysato.data.uimodel.daily

import java.io.Serializable

data class DailyUwsForecastsAstronomyMoonphase(
    val value: Int? = null,
    val text: String? = null
) : Serializable
