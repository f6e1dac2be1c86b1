/*
 * Renders a fixed mock of the weather widget as a live preview, painted with one set of
 * WidgetStyleColors. The card composable crossfades between color sets on a fixed purple-to-coral
 * backdrop. It resolves each WidgetColor through toColor and provides the text color as
 * LocalContentColor. It then stacks the header, center and footer rows, whose icons and text read
 * that color. The sample place, temperature and icons are fixed, so only the colors vary between
 * renders, and two previews show the card with preset color sets.
 */
package com.sysato.widget.general.configuration.screen

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sysato.shared.theme.WetterComPreview
import com.sysato.widget.R
import com.sysato.widget.general.configuration.WidgetColor
import com.sysato.widget.general.configuration.WidgetStyle
import com.sysato.widget.general.configuration.WidgetStyleColors

/** Width-to-height ratio of the preview card (2:1). */
private const val CARD_ASPECT = 2f

/** Dark base of the card gradient background (#050B2D). */
private val Black = Color(0xFF050B2D)

/** Middle stop of the card gradient background (#864160). */
private val Purple = Color(0xFF864160)

/** End stop of the card gradient background (#C57760). */
private val Coral = Color(0xFFC57760)

/** Diagonal card background gradient. */
private val PreviewWidgetBackground = Brush.linearGradient(
    colors = listOf(Black, Purple, Coral),
    start = Offset.Zero,
    end = Offset(150f, 600f),
)

@Composable
fun WidgetColor.toColor() = when (this) {
    is WidgetColor.Argb -> Color(value)
    is WidgetColor.Res -> colorResource(id)
}

/**
 * A card resembling the weather widget, used as a live preview in the widget
 * configuration screen for the given [colors].
 */
@Composable
fun WeatherLivePreviewWidgetCard(
    colors: WidgetStyleColors,
) {
    // Crossfade between the previews when the selected colors change.
    Crossfade(
        targetState = colors,
        modifier = Modifier.background(PreviewWidgetBackground),
        label = "widgetThemeCrossfade",
    ) { colors ->
        Box(modifier = Modifier.padding(horizontal = 90.dp, vertical = 20.dp)) {
            // The Surface is transparent with no elevation, so it only clips the card to 16.dp
            // rounded corners. aspectRatio 2f makes the height half of the width left after the
            // outer 90.dp horizontal padding.
            Surface(
                modifier = Modifier.fillMaxWidth().aspectRatio(ratio = 2f).clip(shape = RoundedCornerShape(size = 16.dp)),
                color = Color.Transparent,
                tonalElevation = 0.dp,
                shadowElevation = 0.dp
            ) {
                // Providing the text color here lets every Icon and Text below take its tint from
                // LocalContentColor without passing colors down. Images are not tinted by it.
                CompositionLocalProvider(LocalContentColor provides colors.text.toColor()) {
                    // Vertical gradient from top to bottom color, or a plain top color
                    val background = if (colors.useGradient) {
                        // The gradient runs straight down from (0,0) to (0,300) px. Below 300 px
                        // the bottom color is held, because linearGradient clamps by default.
                        Brush.linearGradient(
                            listOf(colors.top.toColor(), colors.bottom.toColor()),
                            start = Offset.Zero,
                            end = Offset(x = 0f, y = 300f)
                        )
                    } else {
                        // When useGradient is false, colors.bottom is not used at all.
                        SolidColor(colors.top.toColor())
                    }
                    // Background is applied before padding, so the color fills the whole clipped
                    // card and the 4.dp inset only moves the content.
                    Box(modifier = Modifier.background(background).padding(4.dp)) {
                        // SpaceBetween pins the header to the top and the footer to the bottom,
                        // leaving the center group between them.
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
}

/**
 * Header row: previous / location / next, all tinted with the regular content color.
 */
@Composable
internal fun WeatherLivePreviewWidgetHeader() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With sizeFraction 1f the chevron fills the whole 18.dp box.
        IconBox(painter = painterResource(R.drawable.exo_ic_chevron_left), sizeFraction = 1f)

        // weight(1f) gives the location group all width between the two chevrons, so a long name
        // ellipsizes instead of pushing the chevrons out.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The null contentDescription and the hidden Text keep this sample content away from
            // screen readers.
            Icon(
                painter = painterResource(R.drawable.ic_automatic_location_marker),
                contentDescription = null,
                modifier = Modifier.size(8.dp),
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = "Berlin",
                modifier = Modifier.semantics { hideFromAccessibility() },
                color = LocalContentColor.current,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        // Matches the left chevron's 18.dp box, so the location group's leftover width stays
        // centered between them.
        IconBox(painter = painterResource(R.drawable.exo_ic_chevron_right), sizeFraction = 1f)
    }
}

/**
 * Center group: condition icon + large current temperature.
 */
@Composable
internal fun WeatherLivePreviewWidgetCenter() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Image ignores LocalContentColor, so the condition icon keeps its own colors whatever
        // text color is chosen.
        Image(
            painter = painterResource(R.drawable.ic_weather_day_2),
            contentDescription = null,
            modifier = Modifier.size(36.dp),
        )
        Spacer(modifier = Modifier.width(4.dp))
        // titleLarge makes the temperature the largest text, against bodyMedium for the place
        // name.
        Text(
            text = "5°",
            modifier = Modifier.semantics { hideFromAccessibility() },
            color = LocalContentColor.current,
            style = MaterialTheme.typography.titleLarge,
        )
    }
}

/**
 * Footer row: refresh on the leading edge, wetter.com logo centered, settings on the
 * trailing edge.
 */
@Composable
internal fun WeatherLivePreviewWidgetFooter() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // sizeFraction .8f gives a 14.4.dp icon inside the 18.dp box, slightly smaller than the
        // settings icon.
        IconBox(painter = painterResource(R.drawable.ic_refresh_widget), sizeFraction = .8f)
        // Together with the spacer after the logo, this splits the free width evenly, centering
        // the 76x14.dp logo between the two equal 18.dp boxes.
        Spacer(modifier = Modifier.weight(1f))

        Image(
            painter = painterResource(R.drawable.ic_wetter_com),
            contentDescription = null,
            modifier = Modifier
                .width(76.dp)
                .height(14.dp),
        )
        Spacer(modifier = Modifier.weight(1f))
        IconBox(
            painter = painterResource(R.drawable.ic_widget_settings_new),
            sizeFraction = 1f,
        )
    }
}

/**
 * A widget action button rendered as a plain icon centered in an 18.dp box.
 *
 * @param sizeFraction how much of the 18.dp box the icon fills.
 */
@Composable
private fun IconBox(
    painter: Painter,
    sizeFraction: Float,
    modifier: Modifier = Modifier,
) {
    // size(18.dp) is chained after the caller's modifier, so every IconBox ends up 18.dp
    // regardless of what is passed in.
    Box(
        modifier = modifier.size(18.dp),
        contentAlignment = Alignment.Center,
    ) {
        // fillMaxSize(sizeFraction) scales the icon relative to the box; for example 1f gives
        // 18.dp and .8f gives 14.4.dp.
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(sizeFraction),
        )
    }
}

/**
 * Shows the card with the dark gradient preset colors.
 */
@Preview
@Composable
private fun WeatherLivePreviewWidgetCardDarkPreview() {
    WetterComPreview {
        WeatherLivePreviewWidgetCard(
            colors = WidgetStyle.Preset.PresetDarkGradient.colors,
        )
    }
}

/**
 * Shows the card with the blue preset colors.
 */
@Preview
@Composable
private fun WeatherLivePreviewWidgetCardBluePreview() {
    WetterComPreview {
        WeatherLivePreviewWidgetCard(
            colors = WidgetStyle.Preset.PresetBlue.colors,
        )
    }
}
