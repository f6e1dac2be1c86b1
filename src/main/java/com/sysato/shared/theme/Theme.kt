/*
 * Builds the Compose Material 3 theme for the shared UI from two fixed color schemes, one light
 * and one dark, and a typography derived from the ambient Material typography. WetterComTheme
 * picks the scheme from darkTheme and rebuilds every text style with the open_sans family and that
 * scheme's onSurface color. It may pass a color to SystemBarsColor, then wraps content in
 * MaterialTheme. WetterComPreview forces the light variant and adds a Surface for previews.
 */
package com.sysato.shared.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.sysato.shared.R

/**
 * Some constants feed several roles: light_onPrimaryAndSecondary sets onPrimary, onSecondary and
 * onError, and light_onSurfaceAndContainer sets four on-roles, so changing one recolors all of
 * them. Roles not listed, such as background, keep lightColorScheme's defaults.
 */
private val LightColors = lightColorScheme(
    primary = light_primary,
    onPrimary = light_onPrimaryAndSecondary,
    primaryContainer = light_primaryContainer,
    onPrimaryContainer = light_onSurfaceAndContainer,
    secondary = light_secondary,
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
    outlineVariant = light_outlineVariant,
)

/**
 * Mirrors LightColors role for role, so a role added to only one scheme gets the library default
 * in the other.
 */
private val DarkColors = darkColorScheme(
    primary = dark_primary,
    onPrimary = dark_onPrimaryAndSecondary,
    primaryContainer = dark_primaryContainer,
    onPrimaryContainer = dark_onSurfaceAndContainer,
    secondary = dark_secondary,
    onSecondary = dark_onPrimaryAndSecondary,
    secondaryContainer = dark_secondaryContainer,
    tertiary = dark_tertiary,
    onTertiary = dark_onSurfaceAndContainer,
    tertiaryContainer = dark_tertiaryContainer,
    surface = dark_surface,
    onSurface = dark_onSurfaceAndContainer,
    surfaceVariant = dark_surfaceVariant,
    onSurfaceVariant = dark_onSurfaceVariant,
    error = dark_error,
    onError = dark_onPrimaryAndSecondary,
    errorContainer = dark_errorContainer,
    onErrorContainer = dark_onSurfaceAndContainer,
    outline = dark_outline,
    outlineVariant = dark_outlineVariant
)

/**
 * Ignores the system setting, so previews always render the light scheme, with the Surface
 * supplying its background and content color.
 */
@Composable
fun WetterComPreview(
    content: @Composable () -> Unit
) {
    WetterComTheme(darkTheme = false) {
        Surface {
            content()
        }
    }
}

@Composable
fun WetterComTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    color: Color? = null,
    content: @Composable () -> Unit
) {
    val colorScheme = if(darkTheme) DarkColors else LightColors
    // The family has a single resource at Font's default weight, so the SemiBold styles below all
    // resolve against that one file.
    val fontFamily = FontFamily(
        Font(R.font.open_sans)
    )

    // Reads the typography of the MaterialTheme in scope, which outside any theme is the Material
    // 3 default. Each style carries colorScheme.onSurface, so Text using it shows onSurface even
    // inside containers with another content color, unless a color is passed explicitly.
    val newTypography = with(MaterialTheme.typography) {
        // Display and headline styles change only color and font; title, body and label styles
        // also set letterSpacing, and titleMedium, titleSmall and the label styles become
        // SemiBold.
        Typography(
            // Display styles are the biggest and shortest texts on screen. For example, an on-boarding splash screen.
            displayLarge = displayLarge.copy(color = colorScheme.onSurface, fontFamily = fontFamily),
            displayMedium = displayMedium.copy(color = colorScheme.onSurface, fontFamily = fontFamily),
            displaySmall = displaySmall.copy(color = colorScheme.onSurface, fontFamily = fontFamily),

            // Headlines styles are designed for short, high-emphasis text on the screen.
            headlineLarge = headlineLarge.copy(color = colorScheme.onSurface, fontFamily = fontFamily),
            headlineMedium = headlineMedium.copy(color = colorScheme.onSurface, fontFamily = fontFamily),
            headlineSmall = headlineSmall.copy(color = colorScheme.onSurface, fontFamily = fontFamily),
            // Titles are mid-emphasis texts smaller than headlines and should be reserved for content headers.
            titleLarge = titleLarge.copy(color = colorScheme.onSurface, fontFamily = fontFamily),
            titleMedium = titleMedium.copy(
                fontWeight = FontWeight.SemiBold,
                color = colorScheme.onSurface,
                letterSpacing = 0.15.sp,
                fontFamily = fontFamily
            ),
            titleSmall = titleSmall.copy(
                fontWeight = FontWeight.SemiBold,
                color = colorScheme.onSurface,
                letterSpacing = 0.1.sp,
                fontFamily = fontFamily
            ),

            // Support high-emphasis body as well as quotes with or without attribution.
            bodyLarge = bodyLarge.copy(
                color = colorScheme.onSurface,
                letterSpacing = 0.5.sp,
                fontFamily = fontFamily
            ),
            bodyMedium = bodyMedium.copy(
                color = colorScheme.onSurface,
                letterSpacing = 0.25.sp,
                fontFamily = fontFamily
            ),
            bodySmall = bodySmall.copy(
                color = colorScheme.onSurface,
                letterSpacing = 0.4.sp,
                fontFamily = fontFamily
            ),

            labelLarge = labelLarge.copy(
                fontWeight = FontWeight.SemiBold,
                color = colorScheme.onSurface,
                letterSpacing = 0.1.sp,
                fontFamily = fontFamily
            ),
            labelMedium = labelMedium.copy(
                fontWeight = FontWeight.SemiBold,
                color = colorScheme.onSurface,
                letterSpacing = 0.5.sp,
                fontFamily = fontFamily
            ),
            labelSmall = labelSmall.copy(
                fontWeight = FontWeight.SemiBold,
                color = colorScheme.onSurface,
                letterSpacing = 0.5.sp,
                fontFamily = fontFamily
            )
        )
    }

    // Runs before and outside the new MaterialTheme; a null color skips it.
    color?.let {
        SystemBarsColor(color = it)
    }
    MaterialTheme(
        colorScheme = colorScheme,
        typography = newTypography,
        content = content
    )
}
