package com.sysato.widget.general.configuration.screen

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
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import com.sysato.widget.general.configuration.WidgetStyle
import com.sysato.widget.general.configuration.WidgetStyleColors

/**
 * Composable lambdas shared by the previews in WeatherLivePreviewWidgetCard.kt.
 */
internal object `ComposableSingletons$WeatherLivePreviewWidgetCardKt` {
    /**
     * Draws the card at a 2:1 aspect ratio in the given colors, inset 90 dp on each side so it
     * stays narrower than its container.
     */
    internal val `lambda$1867403901`: @Composable (WidgetStyleColors) -> Unit = {
        colors ->
        Box(modifier = Modifier.padding(horizontal = 90.dp, vertical = 20.dp)) {
            // A transparent color with zero elevation leaves only the rounded clip. The brush
            // below paints the card.
            Surface(
                modifier = Modifier.fillMaxWidth().aspectRatio(ratio = 2f).clip(shape = RoundedCornerShape(size = 16.dp)),
                color = Color.Transparent,
                tonalElevation = 0.dp,
                shadowElevation = 0.dp
            ) {
                // Text and icons inside take colors.text as their default color unless they set
                // one themselves.
                CompositionLocalProvider(LocalContentColor provides colors.text.toColor()) {
                    // Vertical gradient from top to bottom color, or a plain top color
                    val background = if (colors.useGradient) {
                        // The gradient runs down to y = 300 px, not to the card's height. Below
                        // 300 px, the default clamp tiling fills the rest with the bottom color.
                        Brush.linearGradient(
                            listOf(colors.top.toColor(), colors.bottom.toColor()),
                            start = Offset.Zero,
                            end = Offset(x = 0f, y = 300f)
                        )
                    } else {
                        SolidColor(colors.top.toColor())
                    }
                    Box(modifier = Modifier.background(background).padding(4.dp)) {
                        // SpaceBetween keeps the header at the top and the footer at the bottom,
                        // with the center between them.
                        Column(
                            modifier = Modifier.fillMaxSize().padding(horizontal = 4.dp),
                            verticalArrangement = Arrangement.SpaceBetween,
                            horizontalAlignment = Alignment.CenterHorizontally,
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

    /**
     * Previews the card with the dark gradient preset.
     */
    internal val `lambda$372708887`: @Composable () -> Unit = { WeatherLivePreviewWidgetCard(style = WidgetStyle.Preset.PresetDarkGradient.colors)
    }

    /**
     * Previews the card with the plain blue preset.
     */
    internal val `lambda$_291998797`: @Composable () -> Unit = { WeatherLivePreviewWidgetCard(style = WidgetStyle.Preset.PresetBlue.colors)
    }
}
