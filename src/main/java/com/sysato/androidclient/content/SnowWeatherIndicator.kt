package com.sysato.androidclient.content

import androidx.annotation.DrawableRes

/**
 * Snow probability and volume of a forecast, built by SnowDisplayManager.
 */
data class SnowWeatherIndicator(
    val snowProbability: String,
    val snowProbabilitySpecialColor: Boolean,
    val snowVolumeString: String,
    val snowIndicatorSpecialColor: Boolean,
    @DrawableRes val snowIndicatorIcon: Int?,
) : WeatherIndicator(
    snowProbability,
    snowProbabilitySpecialColor,
    snowVolumeString,
    snowIndicatorSpecialColor,
    snowIndicatorIcon,
)
