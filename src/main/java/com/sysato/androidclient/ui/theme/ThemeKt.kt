/*
 * Wraps Compose content in a MaterialTheme that picks the light or dark palette from the system
 * dark mode, unless the caller passes darkTheme explicitly.
 */
package com.sysato.androidclient.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

private val lightColorPalette = lightColors(
    primary = BlueDarkest,
    primaryVariant = BlueDarkest,
    secondary = OrangeLight,
    secondaryVariant = OrangeLight,
    surface = White,
    onSurface = BlueDarkest
)

/**
 * Only primary and secondary are set here; surface and all other dark colours keep the darkColors
 * defaults, unlike the light palette.
 */
private val darkColorPalette = darkColors(
    primary = BlueDarkestNight,
    secondary = OrangeLight
)

@Composable
fun WetterComTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colors = if (darkTheme) darkColorPalette else lightColorPalette,
        content = content
    )
}
