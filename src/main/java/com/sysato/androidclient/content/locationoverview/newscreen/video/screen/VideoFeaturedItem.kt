/*
 * Renders a featured video card as a Compose column: a clickable thumbnail with a centred play
 * icon, then the title, a combined date-and-duration line and a collapsible description. The
 * public composable passes the video and the action callback down. Only the thumbnail sends an
 * action, and only when the item holds a non-null video. The description keeps its own expanded
 * flag in remembered state, so each card toggles on its own, and the flag resets if the card
 * leaves composition.
 */
package com.sysato.androidclient.content.locationoverview.newscreen.video.screen

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import com.sysato.androidclient.content.locationoverview.newscreen.video.action.VideoUserAction
import com.sysato.androidclient.content.locationoverview.newscreen.video.model.VideoScreenItem
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.util.previewPlaceholder

/**
 * Line limit while the description is collapsed. When expanded, the limit becomes Int.MAX_VALUE,
 * so all lines show.
 */
private const val MAX_DESCRIPTION_PREVIEW_LINES = 3

/**
 * Stacks the thumbnail above a 16dp padded text block. The caller's modifier is applied only to
 * the outer column, not to the inner parts.
 */
@Composable
fun VideoFeaturedItem(modifier: Modifier = Modifier, video: VideoScreenItem.FeaturedVideo, userAction: (VideoUserAction) -> Unit) {
    Column(modifier = modifier) {
        VideoThumbnail(video, userAction)

        Column(
            Modifier.padding(16.dp),
        ) {
            // Keyed on date and duration, so the string is rebuilt only when one of them changes.
            // For example, date A and duration B give "A | B".
            val dateAndDuration = remember(video.date, video.duration) {
                "${video.date} | ${video.duration}"
            }

            Text(
                text = video.title,
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold,
            )
            Text(
                modifier = Modifier.padding(top = 4.dp),
                text = dateAndDuration,
                color = Color.Gray,
                style = MaterialTheme.typography.bodyMedium,
            )

            Spacer(Modifier.height(4.dp))

            Description(video)
        }
    }
}

@Composable
private fun VideoThumbnail(video: VideoScreenItem.FeaturedVideo, userAction: (VideoUserAction) -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp)
            .clickable { video.video?.let { userAction(VideoUserAction.VideoOpen(it)) } },
        contentAlignment = Alignment.TopStart,
    ) {
        // Crop scales the image to fill the full-width, 200dp-high box and trims the overflowing
        // edges. It does not letterbox the image.
        AsyncImage(
            modifier = Modifier.fillMaxSize(),
            model = video.thumbnailUrl,
            contentDescription = video.title,
            placeholder = previewPlaceholder(R.drawable.background_weather_day_2_1),
            contentScale = ContentScale.Crop,
        )

        // Declared after the image, so it is drawn on top. Its own align(Center) overrides the
        // box's TopStart default.
        Image(
            modifier = Modifier
                .size(48.dp)
                .align(Alignment.Center),
            painter = painterResource(R.drawable.ic_video_play),
            contentDescription = "Play video",
        )
    }
}

@Composable
private fun Description(video: VideoScreenItem.FeaturedVideo) {
    Box(contentAlignment = Alignment.TopStart) {
        // Remembered without keys, so the flag survives recomposition. It is not saved across
        // configuration changes.
        var isExpanded by remember { mutableStateOf(false) }

        // This text and the label below flip the same flag. Passing indication = null turns off
        // the ripple on tap. When maxLines changes, animateContentSize animates the height change
        // with a soft, slightly bouncy spring instead of jumping.
        Text(
            text = video.description,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) { isExpanded = !isExpanded }
                .animateContentSize(
                    animationSpec = spring(
                        dampingRatio = Spring.DampingRatioLowBouncy,
                        stiffness = Spring.StiffnessLow,
                    ),
                ),
            color = Color.Gray,
            style = MaterialTheme.typography.bodyMedium,
            maxLines = if (isExpanded) Int.MAX_VALUE else MAX_DESCRIPTION_PREVIEW_LINES,
        )

        // Shown only while collapsed. The overlay is a 24dp strip at the bottom of the box, fading
        // from transparent into the surface colour, so the cut-off text fades out rather than
        // ending abruptly.
        if (!isExpanded) {
            // Gradient
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(24.dp)
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(Color.Transparent, MaterialTheme.colorScheme.surface),
                        ),
                    ),
            )
        }

        // Anchored at the box's bottom-right, then moved 10dp left and 14dp down. Offset does not
        // change the measured size, so the label can draw past the box into the space below it.
        Text(
            text = if (isExpanded) "Weniger anzeigen" else "Mehr lesen",
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) { isExpanded = !isExpanded }
                .align(Alignment.BottomEnd)
                .offset(x = (-10).dp, y = 14.dp),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}

@Preview
@Composable
private fun VideoFeaturedItemPreview() {
    WetterComPreview {}
}
