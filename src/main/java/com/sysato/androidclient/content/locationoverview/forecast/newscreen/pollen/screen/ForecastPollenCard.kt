/*
 * Renders a Compose pollen summary card from a ForecastPollenCardUiState. ForecastPollenCard
 * stacks four parts: a heading, and a tappable strip that combines today's overall severity badge,
 * a divider and per-type severity highlights under a fading arrow overlay. Below these come a
 * forecast button and an optional video row. Each interaction reports twice, first a
 * ForecastUserAction through onUserAction, then a ForecastPollenCardAction through onAction, and
 * both callbacks default to no-ops. The private composables only read the passed state and hold
 * none of their own; two previews feed sample states in a German light and an English dark
 * configuration.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.pollen.screen

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastPollenCardAction
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastPollenCardClicked
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastPollenVideoClicked
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastUserAction
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.PollenCardOpenDetails
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.PollenVideoClicked
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastPollenCardUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.PollenHighlightItemUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.util.toSeverityStringId
import com.sysato.androidclient.content.pollen.newscreen.screen.PollenVideoItem
import com.sysato.androidclient.content.pollen.newscreen.screen.SeverityNumber
import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenVideoItemState
import com.sysato.androidclient.content.pollen.newscreen.util.getSeverityColor
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.theme.bodySmall
import com.sysato.shared.theme.light_onSurfaceAndContainer
import com.sysato.shared.theme.SecondaryButton

/**
 * Stateless entry point: everything shown comes from state, and the tap, the button and the video
 * each report through both callbacks.
 */
@Composable
fun ForecastPollenCard(
    modifier: Modifier = Modifier,
    state: ForecastPollenCardUiState,
    onUserAction: (ForecastUserAction) -> Unit = {},
    onAction: (ForecastPollenCardAction) -> Unit = {},
) {
    // The outer column has no padding, so the video row and its divider span the full width, while
    // the inner column adds 16dp only at start and top.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier
                    .semantics { heading() }
                    .padding(bottom = 24.dp),
                text = stringResource(R.string.prefs_title_pollen),
                style = MaterialTheme.typography.bodyLarge,
            )
            // IntrinsicSize.Max sizes this Box to its tallest child's intrinsic height, which
            // gives the fillMaxHeight calls in VerticalDivider and GradientOverlay a bounded
            // height instead of stretching to the screen.
            Box(
                modifier = Modifier
                    .height(IntrinsicSize.Max)
                    .clickable {
                        // The tap sends the same pair, in the same order, as CheckForecastButton
                        // below, so a change to one path should be mirrored in the other.
                        onUserAction(ForecastPollenCardClicked)
                        onAction(PollenCardOpenDetails)
                    },
                contentAlignment = Alignment.TopStart,
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Measured first, so the icon and badge get their natural width before the
                    // divider and highlights share the rest.
                    TodayOverview(
                        state = state,
                    )
                    // The divider is measured before the highlights, so it keeps its start padding
                    // and 1dp line while the highlights take the remaining width.
                    VerticalDivider(
                        modifier = Modifier,
                    )
                    PollenHighlights(state = state)
                }
                // Placed after the Row inside the same Box, so it is drawn over the row's right
                // edge and fades the highlights there.
                GradientOverlay(
                    modifier = Modifier
                        .align(Alignment.CenterEnd),
                )
            }

            // The button sits outside the clickable Box, so its own onClick repeats the tracking
            // and details pair.
            CheckForecastButton(
                onClick = {
                    onUserAction(ForecastPollenCardClicked)
                    onAction(PollenCardOpenDetails)
                },
            )
        }
        Spacer(
            Modifier
                .height(16.dp),
        )
        // When pollenVideo is null this emits nothing and the card ends with the 16dp spacer.
        TodayVideo(
            state = state,
            onClick = {
                onUserAction(ForecastPollenVideoClicked)
                onAction(PollenVideoClicked)
            },
        )
    }
}

/**
 * A 100dp-wide horizontal gradient from transparent to the surface colour, with a decorative arrow
 * (null contentDescription) at its right end.
 */
@Composable
private fun GradientOverlay(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .width(100.dp)
            .fillMaxHeight()
            .background(
                Brush.horizontalGradient(
                    colors = listOf(
                        Color.Transparent,
                        MaterialTheme.colorScheme.surface,
                    ),
                ),
            ),
    ) {
        Icon(
            modifier = Modifier.align(Alignment.CenterEnd),
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurface,
        )
    }
}

@Composable
private fun CheckForecastButton(onClick: () -> Unit) {
    val modifierFont = Modifier
        .semantics { heading() }
        .fillMaxWidth()

    // Full width with 16dp end padding, because the enclosing column pads only start and top.
    SecondaryButton(
        modifier = modifierFont.padding(top = 16.dp, end = 16.dp),
        text = stringResource(R.string.pollen_check_pollen_forecast),
        onClick = onClick,
    )
}

/**
 * The start padding is applied before width(1dp), so the Box takes 21dp: a 20dp gap plus a 1dp
 * area for the line.
 */
@Composable
private fun VerticalDivider(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxHeight()
            .padding(start = 20.dp)
            .width(1.dp),
    ) {
        // Height comes from the row through IntrinsicSize.Max on the parent Box; without that
        // bound fillMaxHeight here has no finite height to fill.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxHeight()
                .width(1.dp)
                .align(Alignment.Center),
        )
    }
}

@Composable
private fun TodayVideo(
    state: ForecastPollenCardUiState,
    onClick: () -> Unit,
) {
    // The divider and video item appear together only for a non-null video, so no stray divider is
    // drawn without a video.
    state.pollenVideo?.let { videoItem ->
        HorizontalDivider()
        PollenVideoItem(
            modifier = Modifier.padding(top = 12.dp, bottom = 12.dp),
            state = videoItem,
            onVideoClick = { onClick() },
        )
    }
}

/**
 * Lays the highlighted types out right-aligned in the width left over by TodayOverview and the
 * divider.
 */
@Composable
private fun PollenHighlights(state: ForecastPollenCardUiState) {
    Row(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The weighted spacer takes whatever width the fixed children leave, pushing the items to
        // the end; the next spacer keeps at least 16dp between divider and first item even when
        // that leftover is zero.
        Spacer(Modifier.weight(1f))
        Spacer(Modifier.defaultMinSize(minWidth = 16.dp))
        // Each item is followed by a 24dp spacer, the last one included, so with two items the
        // trailing 24dp sits under the gradient overlay rather than against the edge.
        state.highlightedPollenTypes.forEach { item ->
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                SeverityNumber(severity = item.severity)
                // One line only, so a long name cannot make one column taller than the others and
                // change the row's intrinsic height.
                Text(
                    modifier = Modifier,
                    text = item.name,
                    style = MaterialTheme.typography.bodyMedium,
                    maxLines = 1,
                )
            }
            Spacer(Modifier.size(24.dp))
        }
    }
}

/**
 * Shows the header image with a severity badge over its lower right corner, and a label under it.
 */
@Composable
private fun TodayOverview(state: ForecastPollenCardUiState) {
    Column {
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            Image(
                painter = painterResource(R.drawable.pollen_header_icon),
                contentDescription = "Pollen",
            )
            // Modifier order matters: the 36dp start padding sits outside clip and background, so
            // the coloured pill begins 36dp in and overlaps the image, while the 7dp/1dp padding
            // falls inside the pill around the text.
            Text(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(start = 36.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(getSeverityColor(state.maxSeverity))
                    .padding(horizontal = 7.dp, vertical = 1.dp),
                text = stringResource(id = state.maxSeverity.toSeverityStringId()),
                style = bodySmall.copy(
                    color = light_onSurfaceAndContainer,
                ),
            )
        }
        Text(
            modifier = Modifier.padding(top = 10.dp),
            text = stringResource(R.string.today),
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * German preview on a device spec, with two types at severity 2 and a video item, so the video row
 * and its divider are drawn.
 */
@Preview(device = "id:pixel_7a", locale = "de")
@Composable
private fun ForecastPollenCardPreview() {
    WetterComPreview {
        ForecastPollenCard(
            state = ForecastPollenCardUiState(
                highlightedPollenTypes = listOf(
                    PollenHighlightItemUiState(
                        name = "Erle",
                        severity = 2,
                    ),
                    PollenHighlightItemUiState(
                        name = "Hasel",
                        severity = 2,
                    ),
                ),
                maxSeverity = 2,
                pollenVideo = PollenVideoItemState(
                    videoId = "pollenvideo",
                    videoUrl = "",
                    title = "Tomorrow",
                    date = "Pollenvideo",
                    thumbnailUrl = "https://cdn.example/6b1be085-d23a-428c-8493-37c6599d46c4/__SIZE__x__SIZE__root_field/6b1be085-d23a-428c-8493-37c6599d46c4.png",
                ),
            ),
        )
    }
}

/**
 * Dark English preview without pollenVideo, showing the card when TodayVideo renders nothing.
 */
@Composable
@Preview(locale = "en", uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)
private fun ForecastPollenCardPreviewDark() {
    WetterComPreview {
        ForecastPollenCard(
            state = ForecastPollenCardUiState(
                highlightedPollenTypes = listOf(
                    PollenHighlightItemUiState(
                        name = "Birke",
                        severity = 2,
                    ),
                    PollenHighlightItemUiState(
                        name = "Hasel",
                        severity = 2,
                    ),
                ),
                maxSeverity = 2,
            ),
        )
    }
}
