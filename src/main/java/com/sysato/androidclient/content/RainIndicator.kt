package com.sysato.androidclient.content

import androidx.annotation.DrawableRes

/**
 * UI state for the rain indicator, holding all display strings and styling.
 */
data class RainIndicator(
    val rainProbability: String,
    val rainProbabilitySpecialColor: Boolean = false,
    val rainVolumeString: String,
    val rainIndicatorSpecialColor: Boolean,
    @DrawableRes val rainIndicatorIcon: Int?,
)
