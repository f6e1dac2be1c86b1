/*
 * Renders one nearby-livecam card: a 200dp thumbnail area with badge and play icon, then a padded
 * text column with title, temperature and a collapsible description. LivecamNearbyItem builds the
 * outer column and hands the camera to Livecam and Description. Only Livecam receives onAction, so
 * tapping the image is the card's only way to report a user action. Description keeps its own
 * expanded flag, which the caller cannot read or set.
 */
package com.sysato.androidclient.content.locationoverview.newscreen.livecam.screen

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationoverview.newscreen.livecam.action.LivecamUserAction
import com.sysato.androidclient.content.locationoverview.newscreen.livecam.model.LivecamScreenItem
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.ui.shimmerBackground
import com.sysato.shared.util.previewPlaceholder

/**
 * Number of description lines shown while collapsed; Description swaps it for Int.MAX_VALUE once
 * expanded.
 */
private const val MAX_DESCRIPTION_PREVIEW_LINES = 3

/**
 * Stateless apart from Description's local flag: every value shown comes from camera, and the
 * caller's modifier is applied only to the outer column.
 */
@Composable
fun LivecamNearbyItem(
    modifier: Modifier = Modifier,
    camera: LivecamScreenItem.NearbyCamera,
    onAction: (LivecamUserAction) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Livecam(camera, onAction)

        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = camera.title,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium,
            )
            // While the temperature loads, a 48x32dp shimmer box takes its place and
            // camera.temperature is ignored, as the loading preview shows with an empty string.
            if (camera.isTemperatureLoading) {
                Box(Modifier.size(48.dp, 32.dp).shimmerBackground())
            } else {
                Text(
                    text = camera.temperature,
                    style = MaterialTheme.typography.titleLarge,
                )
            }
            Spacer(modifier = Modifier.height(8.dp))

            Description(camera)
        }
    }
}

@Composable
private fun Livecam(
    camera: LivecamScreenItem.NearbyCamera,
    onAction: (LivecamUserAction) -> Unit
) {
    // The whole 200dp-high area is clickable, but it emits LivecamOpen only when camera.livecam is
    // non-null. With null, a tap does nothing.
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(200.dp)
        .clickable {
            camera.livecam?.let { onAction(LivecamUserAction.LivecamOpen(it)) }
        }) {
        // Crop fills the box and trims the thumbnail's overflow instead of letterboxing it. The
        // placeholder painter comes from previewPlaceholder with a day-weather drawable.
        AsyncImage(
            model = camera.thumbnailUrl,
            contentDescription = camera.title,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
            placeholder = previewPlaceholder(R.drawable.background_weather_day_2_1),
        )
        // Box draws its children in declaration order, so the badge (top-end, inset 16dp) and the
        // centered 48dp play icon sit on top of the thumbnail.
        Image(
            modifier = Modifier
                .padding(16.dp)
                .align(Alignment.TopEnd),
            painter = painterResource(id = R.drawable.live_badge),
            contentDescription = "Play livecam"
        )
        Image(
            modifier = Modifier
                .size(48.dp)
                .align(Alignment.Center),
            painter = painterResource(id = R.drawable.ic_video_play),
            contentDescription = "Play livecam"
        )
    }
}

@Composable
private fun Description(camera: LivecamScreenItem.NearbyCamera) {
    // Plain remember keeps the flag only while this composable stays in the composition; it is not
    // saved across configuration changes and is not reset when a different camera is passed.
    var isExpanded by remember { mutableStateOf(false) }

    // Collapsed, the text is capped at 3 lines; expanded, Int.MAX_VALUE effectively removes the
    // cap, so a 6-line description grows from 3 to 6 lines.
    val maxLines = if (isExpanded) Int.MAX_VALUE else MAX_DESCRIPTION_PREVIEW_LINES
    Box {
        // Tapping the text toggles the flag with no ripple (indication = null). animateContentSize
        // springs the height change caused by the new maxLines value.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() },
                    onClick = { isExpanded = !isExpanded }
                )
                .animateContentSize(
                    animationSpec = spring(
                        dampingRatio = Spring.DampingRatioLowBouncy,
                        stiffness = Spring.StiffnessLow
                    )
                ),
            text = camera.description,
            color = Color.Gray,
            style = MaterialTheme.typography.bodyMedium,
            maxLines = maxLines,
        )
        // Shown whenever the description is collapsed, even if it fits in fewer than 3 lines. The
        // 24dp strip blends from transparent into the surface color and is drawn over the text's
        // bottom edge.
        if (!isExpanded) {
            // Fades out the bottom of the collapsed description
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(24.dp)
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color.Transparent,
                                MaterialTheme.colorScheme.surface
                            )
                        )
                    )
            )
        }
        // Toggles the same flag as the text itself. offset shifts drawing without changing the
        // Box's measured size, so the label sits 14dp below and 10dp left of the bottom-end
        // corner, inside the parent's 16dp padding.
        Text(
            modifier = Modifier
                .clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() },
                    onClick = { isExpanded = !isExpanded }
                )
                .align(Alignment.BottomEnd)
                .offset(
                    x = (-10).dp,
                    y = 14.dp,
                ),
            text = if (isExpanded) "Weniger anzeigen" else "Mehr lesen",
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}

/**
 * Preview with a multi-sentence description to exercise the 3-line collapse and fade. livecam is
 * null, so tapping the image does nothing here.
 */
@Preview
@Composable
private fun LivecamNearbyItemPreview() = WetterComPreview {
    LivecamNearbyItem(
        camera = LivecamScreenItem.NearbyCamera(
            title = "Brotjacklriedel",
            thumbnailUrl = "",
            description = """
            Die Brotjacklriedelwiese ist ein Grünland im Bereich der Stadt München.
            Sie lässt sich durch den Taketinerser Weg unterteilen.
            Das Gebiet ist im Wesentlichen platt und hat im Norden ein Gefälle von 1,0 Prozent.
            Die Brotjacklriedelwiese steht als Ökoflächenkataster, mit der Nummer 01176.127 unter Naturschutz.
        """.trimIndent().replace(" \n", ""),
            temperature = "4°C",
            isTemperatureLoading = false,
            livecam = null
        ),
        onAction = {},
    )
}

/**
 * Preview of the loading state: isTemperatureLoading makes the shimmer box replace the empty
 * temperature text.
 */
@Preview
@Composable
private fun LivecamNearbyItemTemperatureLoadingPreview() = WetterComPreview {
    LivecamNearbyItem(
        camera = LivecamScreenItem.NearbyCamera(
            title = "Brotjacklriedel",
            thumbnailUrl = "",
            description = """
            Die Brotjacklriedelwiese ist ein Grünland im Bereich der Stadt München.
        """.trimIndent(),
            temperature = "",
            isTemperatureLoading = true,
            livecam = null
        ),
        onAction = {},
    )
}
