package com.sysato.androidclient.content

import androidx.annotation.DrawableRes

/**
 * What a rain or snow indicator of a forecast shows: the probability, the volume and its icon,
 * each with a flag for the highlighted colour.
 */
open class WeatherIndicator(
    val probability: String,
    val probabilitySpecialColor: Boolean,
    val volumeString: String,
    val indicatorSpecialColor: Boolean,
    @DrawableRes val indicatorIcon: Int?,
)
