/*
 * Builds one tappable video row from a PollenVideoItemState: a fixed-size thumbnail with a play
 * overlay, then a column holding the title and the date. A tap anywhere on the row hands the
 * state's videoId to onVideoClick, and the caller decides what follows. The preview feeds the row
 * sample state and a click handler that does nothing.
 */
package com.sysato.androidclient.content.pollen.newscreen.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sysato.androidclient.R
import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenVideoItemState
import com.sysato.shared.component.MediaThumbnail
import com.sysato.shared.theme.WetterComPreview

/**
 * Weight 400 is the normal weight on the 1 to 1000 font-weight scale. It replaces whatever weight
 * titleSmall carries.
 */
private const val TITLE_FONT_WEIGHT = 400

@Composable
fun PollenVideoItem(
    modifier: Modifier = Modifier,
    state: PollenVideoItemState,
    onVideoClick: (videoId: String) -> Unit,
) {
    // clickable comes before padding, so the touch target also covers the 20 dp horizontal padding
    // on each side. The lambda reads state.videoId only when the row is tapped.
    Row(
        modifier = modifier
            .clickable { onVideoClick(state.videoId) }
            .padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The thumbnail's 140 dp width is fixed, so the text column always starts at the same
        // offset: 20 dp padding plus 140 dp plus 8 dp gives 168 dp from the row's left edge.
        MediaThumbnail(
            modifier = Modifier.size(width = 140.dp, height = 80.dp),
            thumbnailUrl = state.thumbnailUrl,
            overlay = R.drawable.ic_video_play,
            placeholder = R.drawable.background_weather_day_0_1,
        )

        // Additional content: Text
        Column(
            modifier = Modifier.padding(start = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // copy keeps the rest of titleSmall and overrides only the color, weight, spacing and
            // line height. With a 20 sp line height and at most 3 lines, the title is at most 60
            // sp tall. Longer text is cut off with an ellipsis.
            Text(
                text = state.title,
                style = MaterialTheme.typography.titleSmall.copy(
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight(TITLE_FONT_WEIGHT),
                    letterSpacing = 0.25.sp,
                    lineHeight = 20.sp,
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
            )
            // The date string is shown exactly as given, with no formatting, 4 dp below the title.
            Text(
                modifier = Modifier.padding(top = 4.dp,),
                text = state.date,
                style = MaterialTheme.typography.bodySmall.copy(
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    letterSpacing = 0.4.sp,
                ),
            )
        }
    }
}

@Preview
@Composable
private fun PollenVideoItemPreview() {
    WetterComPreview {
        // The preview passes sample values for every state field, so the layout can be checked
        // without real data.
        PollenVideoItem(
            onVideoClick = { },
            state = PollenVideoItemState(
                videoId = "iQOCyWji-r-gMwKk",
                videoUrl = "app://media.example/videos/iQOCyWji-r-gMwKk",
                thumbnailUrl = "https://images.example/thumbnails/video-thumbnail.jpg",
                title = "Ein langer Text über Pollenbelastung",
                date = "vor 4 h",
            ),
        )
    }
}
