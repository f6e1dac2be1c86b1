/*
 * Draws the current-weather header of the forecast screen as a full-width column with a gradient
 * background: temperature, weather description and icon, info rows, optional ski-area and pollen
 * buttons, and the hourly list at the bottom. ForecastCurrentItem reads everything from one
 * ForecastCurrentWeatherItemUiState and passes one onUserAction callback down to every child.
 * Children never change state themselves; each tap becomes a ForecastUserAction object for the
 * caller to handle. The scroll offset from the caller drives a parallax, shrink and fade effect
 * through itemVisualEffect on every recomposition.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.screen

import android.text.format.DateFormat
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.jakewharton.threetenabp.AndroidThreeTen
import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.CurrentWeatherClicked
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastPollenButtonClicked
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastUserAction
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.InfoItemClicked
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.OpenSkiArea
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.UserFeedbackClicked
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastCurrentWeatherItemUiState
import com.sysato.androidclient.views.compose.WeatherStateImage
import com.sysato.androidclient.views.compose.pollen.PollenButton
import com.sysato.androidclient.views.compose.pollen.SkiAreasButton
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.theme.light_onPrimaryAndSecondary
import com.sysato.shared.util.conditional
import com.sysato.shared.util.toTimeString
import kotlin.math.pow

/**
 * Opacity of the "last updated" label, so it reads as secondary to the temperature.
 */
private const val LAST_UPDATED_LABEL_ALPHA = 0.8f

/**
 * Minimum column height in dp; the weighted spacer below relies on this extra room to push the
 * hourly list down.
 */
private const val HEIGHT = 424

/**
 * See [graphicsLayer]
 */
private fun GraphicsLayerScope.itemVisualEffect(scrollOffset: Int) {
    // Negative offsets count as zero, so the header is only transformed once content scrolls past
    // it, never when overscrolled the other way.
    val positiveScrollOffset = scrollOffset.toFloat().coerceAtLeast(0f)

    // Maps pixels to progress 0..1; with a factor of about 0.0005, progress reaches 1 at roughly
    // 2000 px of scroll.
    val scrollProgress = (SCROLL_TO_PROGRESS_FACTOR * positiveScrollOffset).coerceIn(0f, 1f)
    // Cubic ease-out: early scrolling changes the look quickly, then it levels off. Example:
    // offset 400 gives progress 0.2, so eased = 1 - 0.8^3 = 0.488, scaleX about 0.951 and alpha
    // 0.512, while translationY is 0.9 * 400 = 360.
    val easedScrollProgress = 1f - (1f - scrollProgress).pow(EASING_FACTOR)
    // Moving down by 90% of the scroll distance makes the header appear to scroll at a tenth of
    // the list's speed.
    translationY = PARALLAX_FACTOR * positiveScrollOffset
    // Only the width shrinks, by at most 10% at full progress; the height stays at scale 1.
    scaleX = 1f - (SCALE_REDUCTION * easedScrollProgress)
    scaleY = 1f
    alpha = (1f - easedScrollProgress).coerceIn(0f, 1f)
}

/**
 * Tuning constants for itemVisualEffect; top-level constants may be declared after the function
 * that reads them.
 */
private const val SCROLL_TO_PROGRESS_FACTOR = 0.00050000014f
private const val MAX_VISUAL_OFFSET = 200f
private const val PARALLAX_FACTOR = 0.9f
private const val EASING_FACTOR = 3
private const val SCALE_REDUCTION = 0.1f

@Suppress("LongMethod")
@Composable
fun ForecastCurrentItem(
    state: ForecastCurrentWeatherItemUiState,
    scrollOffset: Int,
    contentDescription: String = "",
    onUserAction: (ForecastUserAction) -> Unit,
) {
    val context = LocalContext.current
    // The formatted time is cached per timestamp so formatting does not run on every scroll-driven
    // recomposition; a null timestamp yields null and hides the label.
    val lastUpdated = remember(state.lastUpdated) {
        state.lastUpdated?.let {
            it.toTimeString(
                DateFormat.is24HourFormat(context)
            )
        }
    }
    // Wraps the time in the "measured data" sentence; this full sentence, not the raw time, is
    // what reaches LastUpdated.
    val userFeedbackAccessibility = lastUpdated?.let {
        stringResource(R.string.headline_measured_data, it)
    }
    val startPaddingModifier = Modifier.padding(start = 16.dp)
    // Modifier order matters: the background and click area come before the padding, so they cover
    // the padded area. The graphicsLayer comes last, so only the content moves, shrinks and fades
    // while the gradient stays in place.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = HEIGHT.dp)
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(Color.Transparent, MaterialTheme.colorScheme.primary)
                ),
                alpha = FORECAST_CURRENT_ITEM_ALPHA
            )
            .clickable {
                onUserAction(CurrentWeatherClicked)
            }
            .padding(vertical = 16.dp)
            .graphicsLayer {
                itemVisualEffect(scrollOffset)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Reserves room at the top when the state asks for space for a rain tooltip.
        if (state.rainTooltipSpaceEnabled) {
            Spacer(modifier = Modifier.height(30.dp))
        }
        // Merging descendants with the heading role makes the whole temperature block one heading
        // node for screen readers, labelled with the caller's contentDescription.
        CurrentWeatherValues(
            modifier = startPaddingModifier
                .semantics(mergeDescendants = true) {
                    heading()
                    this.contentDescription = contentDescription
                },
            state = state,
            temperature = state.temperature,
            lastUpdated = userFeedbackAccessibility,
            onUserAction = onUserAction
        )

        InfoItems(startPaddingModifier, state, onUserAction)
        // A weighted spacer takes whatever height the minimum height leaves over, pinning the
        // hourly list to the bottom of the header.
        Spacer(
            modifier = Modifier.weight(1f)
        )

        ForecastHourlyList(
            list = state.hourlyForecasts,
            groupingData = state.hourlyForecastHeaderMap,
            onEvent = onUserAction,
        )
        Spacer(modifier = Modifier.height(24.dp))
    }
}

@Composable
private fun InfoItems(
    modifier: Modifier,
    state: ForecastCurrentWeatherItemUiState,
    onUserAction: (ForecastUserAction) -> Unit
) {
    Column(
        modifier = modifier
            .padding(
                top = 8.dp,
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // One row per info item, in list order; each click sends that same item back in
        // InfoItemClicked.
        state.infoItems.forEach {
            ForecastInfoItem(
                modifier = Modifier.padding(bottom = 12.dp),
                collection = it,
                onClick = {
                    onUserAction(InfoItemClicked(it))
                }
            )
        }
    }
}

@Composable
private fun CurrentWeatherValues(
    modifier: Modifier = Modifier,
    state: ForecastCurrentWeatherItemUiState,
    temperature: String,
    lastUpdated: String?,
    onUserAction: (ForecastUserAction) -> Unit,
) {
    // The left column holds the temperature, description, icon and unit toggle. A weighted spacer
    // then pushes the ski-area and pollen buttons to the right edge.
    Row(
        modifier = modifier.padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = temperature,
                        color = light_onPrimaryAndSecondary,
                        style = MaterialTheme.typography.displaySmall
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    // A missing weather state shows an empty description, and the 160dp cap makes
                    // long descriptions wrap instead of crowding the icon.
                    Text(
                        text = state.weatherState?.description.orEmpty(),
                        modifier = Modifier.widthIn(max = 160.dp),
                        color = light_onPrimaryAndSecondary,
                        style = MaterialTheme.typography.bodyLarge.copy(
                            shadow = textShadow
                        ),
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
                WeatherStateImage(
                    modifier = Modifier.size(80.dp),
                    state = state.weatherState,
                )
                // Renders nothing unless the unit button is marked visible.
                TemperatureUnitButtonItem(state, onUserAction)
            }
            UserFeedbackLink(
                state = state,
                onUserAction = onUserAction,
                lastUpdated = lastUpdated
            )
        }
        Spacer(modifier = Modifier.weight(1f))
        SkiAreaButton(state, onUserAction)
        PollenButton(state, onUserAction)
        Spacer(modifier = Modifier.size(16.dp))
    }
}

@Composable
private fun UserFeedbackLink(
    state: ForecastCurrentWeatherItemUiState,
    onUserAction: (ForecastUserAction) -> Unit,
    lastUpdated: String?
) {
    // Exactly one of the two is shown: the feedback link when feedback is enabled, otherwise the
    // last-updated label.
    if (state.userFeedbackEnabled) {
        UserFeedback(state.userFeedbackSubmitted) {
            onUserAction(UserFeedbackClicked)
        }
    } else {
        LastUpdated(lastUpdated)
    }
}

@Composable
private fun PollenButton(
    state: ForecastCurrentWeatherItemUiState,
    onUserAction: (ForecastUserAction) -> Unit
) {
    // The inner call passes the pollen button state and a lambda, so it resolves to the imported
    // PollenButton rather than calling this wrapper again.
    if (state.pollenButton.isButtonVisible) {
        PollenButton(state = state.pollenButton) {
            onUserAction(ForecastPollenButtonClicked)
        }
    }
}

@Composable
private fun SkiAreaButton(
    state: ForecastCurrentWeatherItemUiState,
    onUserAction: (ForecastUserAction) -> Unit
) {
    // Hidden unless marked visible; a visible button with a null path does nothing when tapped.
    if (state.skiAreaButton.isVisible) {
        SkiAreasButton(
            modifier = Modifier.padding(
                end = 8.dp
            ),
            onClick = {
                state.skiAreaButton.path?.let {
                    onUserAction(OpenSkiArea(it))
                }
            }
        )
    }
}

@Composable
private fun TemperatureUnitButtonItem(
    state: ForecastCurrentWeatherItemUiState,
    onUserAction: (ForecastUserAction) -> Unit
) {
    if (state.temperatureUnitButton.buttonVisible) {
        TemperatureUnitButton(
            state = state.temperatureUnitButton,
            modifier = Modifier.padding(end = 8.dp),
            onUserAction = onUserAction
        )
    }
}

@Composable
private fun LastUpdated(lastUpdated: String?) {
    // A null value, meaning no timestamp was available, renders nothing rather than an empty text.
    if (lastUpdated != null) {
        Text(
            modifier = Modifier.alpha(LAST_UPDATED_LABEL_ALPHA),
            text = lastUpdated,
            color = light_onPrimaryAndSecondary,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

@Composable
private fun UserFeedback(
    submitted: Boolean,
    onClick: () -> Unit
) {
    // Text and icon switch together: a prompt with an info icon before submission, a confirmation
    // with a check mark after it.
    val text = if (submitted) {
        R.string.current_weather_feedback_feedback_submitted
    } else {
        R.string.current_weather_feedback_give_feedback
    }
    val icon = if (submitted) {
        R.drawable.ic_check
    } else {
        R.drawable.uc_ic_info
    }
    Row(
        modifier =
            Modifier
                .padding(top = 4.dp, bottom = 4.dp)
                .alpha(0.8f)
                .conditional(
                    !submitted,
                    {
                        clickable { onClick() }
                    },
                ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            modifier = Modifier.padding(end = 4.dp),
            text = stringResource(text),
            color = light_onPrimaryAndSecondary,
            style =
                MaterialTheme.typography.bodySmall.copy(
                    shadow = textShadow,
                ),
        )
        // The icon is decorative, since the text beside it already says the same, so it has no
        // content description.
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            colorFilter = ColorFilter.tint(light_onPrimaryAndSecondary),
        )
    }
}

/**
 * A soft dark shadow shared by the description and feedback texts, keeping light text readable
 * over bright gradient areas.
 */
val textShadow =
    Shadow(
        color = Color.Black.copy(alpha = 0.32f),
        offset = Offset(1f, 1f),
        blurRadius = 5f,
    )

@Suppress("Wrapping")
@PreviewLightDark
@Composable
private fun ForecastCurrentItemPreview() {
    // Initializes the ThreeTen backport's time-zone data so date and time code can run inside the
    // preview renderer.
    AndroidThreeTen.init(LocalContext.current)
    WetterComPreview {
        ForecastCurrentItem(
            state = preview(),
            scrollOffset = 0,
            onUserAction = {}
        )
    }
}
