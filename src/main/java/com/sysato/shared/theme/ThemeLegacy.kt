/*
 * Wraps content in a Material 3 theme that picks one of two fixed color schemes from a dark-mode
 * flag, which defaults to the system setting. It adds a typography built on the bundled open_sans
 * font, with body and label text tinted in the scheme's primary color. The preview wrapper forces
 * the light scheme and places content on a Surface.
 */
package com.sysato.shared.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.sysato.shared.R

/**
 * Light palette; roles not passed here keep the lightColorScheme defaults, and several on-colors
 * share one value.
 */
private val LightColors: ColorScheme = lightColorScheme(
    primary = light_primary,
    onPrimary = light_onPrimaryAndSecondary,
    primaryContainer = light_primaryContainer,
    onPrimaryContainer = light_onSurfaceAndContainer,
    secondary = blue_secondary,
    onSecondary = light_onPrimaryAndSecondary,
    secondaryContainer = light_secondaryContainer,
    tertiary = light_tertiary,
    onTertiary = light_onSurfaceAndContainer,
    tertiaryContainer = light_tertiaryContainer,
    surface = light_surface,
    onSurface = light_onSurfaceAndContainer,
    surfaceVariant = light_surfaceVariant,
    onSurfaceVariant = light_onSurfaceVariant,
    error = light_error,
    onError = light_onPrimaryAndSecondary,
    errorContainer = light_errorContainer,
    onErrorContainer = light_onSurfaceAndContainer,
    outline = light_outline,
)

/**
 * Dark palette; primary and secondary are both white, so text tinted with primary below renders
 * white in dark mode.
 */
private val DarkColors: ColorScheme = darkColorScheme(
    primary = white,
    onPrimary = dark_onPrimaryAndSecondary,
    primaryContainer = dark_primaryContainer,
    onPrimaryContainer = dark_onSurfaceAndContainer,
    secondary = white,
    onSecondary = dark_onPrimaryAndSecondary,
    secondaryContainer = dark_secondaryContainer,
    tertiary = dark_tertiary,
    onTertiary = dark_onSurfaceAndContainer,
    tertiaryContainer = dark_tertiaryContainer,
    surface = black_dark,
    onSurface = dark_onSurfaceAndContainer,
    surfaceVariant = blue_default,
    onSurfaceVariant = dark_onSurfaceVariant,
    error = dark_error,
    onError = dark_onPrimaryAndSecondary,
    errorContainer = dark_errorContainer,
    onErrorContainer = dark_onSurfaceAndContainer,
    outline = dark_outline,
)

@Composable
fun WetterComThemeLegacy(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // A plain Boolean switch with no dynamic-color branch, so the wallpaper has no effect on the
    // scheme.
    val colorScheme = when (darkTheme) {
        true -> DarkColors
        false -> LightColors
    }

    val fontFamily = FontFamily(
        Font(R.font.open_sans)
    )

    // MaterialTheme.typography is read before this MaterialTheme applies, so the copies start from
    // the enclosing theme's styles (or the defaults). Only bodyLarge, bodyMedium and labelLarge
    // are overridden; the other styles keep the Typography constructor defaults without the font.
    MaterialTheme(
        colorScheme = colorScheme,
        typography = Typography(
            bodyLarge = MaterialTheme.typography.bodyLarge.copy(
                color = colorScheme.primary,
                fontFamily = fontFamily
            ),
            bodyMedium = MaterialTheme.typography.bodyMedium.copy(
                color = colorScheme.primary,
                fontFamily = fontFamily
            ),
            labelLarge = MaterialTheme.typography.labelLarge.copy(
                color = colorScheme.primary,
                fontFamily = fontFamily
            ),
        ),
        content = content
    )
}

@Composable
fun WetterComPreviewLegacy(content: @Composable () -> Unit) {
    // Forces the light scheme whatever the system setting, so previews render the same on any
    // machine.
    WetterComThemeLegacy(darkTheme = false) {
        // Surface gives preview content the scheme's surface background and onSurface content
        // color.
        Surface {
            content()
        }
    }
}
