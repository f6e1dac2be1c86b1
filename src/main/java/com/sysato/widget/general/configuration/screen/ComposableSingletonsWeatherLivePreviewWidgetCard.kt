/*
 * Holds two preview lambdas that draw the live weather preview card with fixed preset colours,
 * dark gradient and blue, so previews can reuse them without any state.
 */
package com.sysato.widget.general.configuration.screen

import androidx.compose.runtime.Composable
import com.sysato.widget.general.configuration.WidgetStyle

/**
 * Composable lambdas shared by the previews in WeatherLivePreviewWidgetCard.kt.
 */
internal object ComposableSingletonsWeatherLivePreviewWidgetCard {
    internal val darkGradientCardPreview: @Composable () -> Unit = { WeatherLivePreviewWidgetCard(style = WidgetStyle.Preset.PresetDarkGradient.colors)
    }

    /**
     * Passes the preset's colors property rather than the preset itself, matching the card's style
     * parameter.
     */
    internal val blueCardPreview: @Composable () -> Unit = { WeatherLivePreviewWidgetCard(style = WidgetStyle.Preset.PresetBlue.colors)
    }
}
