/*
 * Holds prebuilt composable lambdas that preview the widget color configuration. One draws a mock
 * widget card themed from a given WidgetStyle, one renders WidgetConfigurationColor with a fixed
 * state, and two draw WeatherLivePreviewWidgetCard with preset styles. Each lambda is a val in a
 * singleton object, so it is created once and every caller reuses the same function instance. The
 * theme preview nests a MaterialTheme, a padded Box, a clipped Surface, a white content color and
 * a background Box, then stacks the header, center and footer.
 */
package com.sysato.widget.general.configuration.newScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.sysato.shared.theme.WidgetStyle
import com.sysato.widget.general.action.WidgetUserAction
import com.sysato.widget.general.configuration.WidgetConfigurationUiState

@Suppress("ModifyComposableNames")
object ComposableSingletonsWidgetConfigurationColorScreen {
    /**
     * Takes the style to show and uses it twice: colorSchemeFor sets the Material colors, and
     * WidgetBackgroundFor paints the card background.
     */
    internal val colorScreenThemePreview: @Composable (WidgetStyle) -> Unit =
        @Composable { currentTheme ->
            MaterialTheme(colorSchemeFor(currentTheme)) {
                // The wide 90dp side padding narrows the card inside whatever width the parent
                // gives it.
                Box(
                    modifier = Modifier.padding(
                        horizontal = 90.dp,
                        vertical = 20.dp
                    )
                ) {
                    // aspectRatio(2f) makes the height half the width, so a 200dp-wide card is
                    // 100dp tall. The surface is transparent with no elevation, so only the inner
                    // background shows through the rounded clip.
                    Surface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(2f)
                            .clip(RoundedCornerShape(16.dp)),
                        color = Color.Transparent,
                        tonalElevation = 0.dp,
                        shadowElevation = 0.dp
                    ) {
                        // Text and icons inside default to white whatever color scheme the style
                        // produced.
                        CompositionLocalProvider(LocalContentColor provides Color.White) {
                            // The background is applied before the padding, so the 4dp inset sits
                            // inside the colored area.
                            Box(
                                modifier = Modifier
                                    .background(WidgetBackgroundFor(currentTheme))
                                    .padding(4.dp)
                            ) {
                                // SpaceBetween puts the header at the top, the footer at the
                                // bottom and the center part between them.
                                Column(
                                    Modifier
                                        .fillMaxSize()
                                        .padding(horizontal = 4.dp),
                                    verticalArrangement = Arrangement.SpaceBetween,
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    WeatherLivePreviewWidgetHeader()
                                    WeatherLivePreviewWidgetCenter()
                                    WeatherLivePreviewWidgetFooter()
                                }
                            }
                        }
                    }
                }
            }
        }
    internal val colorScreenPreview: @Composable () -> Unit =
        @Composable {
            // first() throws NoSuchElementException if the favorites list is empty, so this
            // preview needs at least one location.
            val state = WidgetConfigurationUiState(
                favorites = favoriteListPreviewManyLocations,
                currentFavorite = favoriteListPreviewManyLocations.first(),
                lastUpdated = 0L,
                indicateGpsPermissionNeeded = false
            )
            // remember keeps the same no-op handler across recompositions, so
            // WidgetConfigurationColor always receives a stable onAction.
            val onUserAction = remember {  { _: WidgetUserAction -> } }
            WidgetConfigurationColor(
                state = state,
                identifier = previewWidgetIdentifier,
                onAction = onUserAction
            )
        }
    /**
     * Uses the dark gradient preset, for comparison with the blue preset below.
     */
    internal val weatherLivePreviewDarkGradient: @Composable () -> Unit =
        @Composable {
            WeatherLivePreviewWidgetCard(style = WidgetStyle.PresetDarkGradient)
        }
    internal val weatherLivePreviewBlue: @Composable () -> Unit =
        @Composable {
            WeatherLivePreviewWidgetCard(style = WidgetStyle.PresetBlue)
        }
}
