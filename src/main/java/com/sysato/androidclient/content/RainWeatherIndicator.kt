/*
 * Holds the rain values shown for a weather entry and passes five of them up to WeatherIndicator.
 */
package com.sysato.androidclient.content

import androidx.annotation.DrawableRes

/**
 * Only rainVolumeStringForAccessibility stays in this class and is not passed to the superclass.
 */
data class RainWeatherIndicator(
    val rainProbability: String,
    val rainProbabilitySpecialColor: Boolean = false,
    val rainVolumeString: String,
    val rainVolumeStringForAccessibility: String,
    val rainIndicatorSpecialColor: Boolean,
    @DrawableRes val rainIndicatorIcon: Int?,
) : WeatherIndicator(
    rainProbability,
    rainProbabilitySpecialColor,
    rainVolumeString,
    rainIndicatorSpecialColor,
    rainIndicatorIcon,
)
