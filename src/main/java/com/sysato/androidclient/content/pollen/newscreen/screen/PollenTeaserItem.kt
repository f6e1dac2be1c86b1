/*
 * Draws one clickable teaser row: a thumbnail in a fixed 140 by 80 dp box, followed by a title.
 * Tapping anywhere on the row hands state.link to the onClick callback, so navigation is left to
 * the caller. All displayed data comes from PollenTeaserItemState, and a preview shows the row
 * with sample values.
 */
package com.sysato.androidclient.content.pollen.newscreen.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenTeaserItemState
import com.sysato.shared.component.MediaThumbnail
import com.sysato.shared.theme.WetterComPreview

/**
 * FontWeight takes a numeric weight from 1 to 1000, and 400 is the normal weight.
 */
private const val TITLE_FONT_WEIGHT = 400

/**
 * modifier comes first and onClick last, so callers name state and can pass onClick as a trailing
 * lambda, as the preview does. clickable comes before padding, so the 20dp horizontal padding is
 * part of the tap area.
 */
@Composable
internal fun PollenTeaserItem(
    modifier: Modifier = Modifier,
    state: PollenTeaserItemState,
    onClick: (String) -> Unit,
) {
    Row(
        modifier = modifier
            .clickable(onClick = { onClick(state.link) })
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The fixed size gives every row's thumbnail the same box, whatever the length of the
        // title.
        MediaThumbnail(
            modifier = Modifier.size(width = 140.dp, height = 80.dp),
            thumbnailUrl = state.thumbnailUrl,
            overlay = null,
            placeholder = R.drawable.background_weather_day_61_1
        )
        // Titles longer than three lines are cut with an ellipsis. The style copies titleSmall and
        // overrides its color, weight, letter spacing and line height, so three lines take about
        // 60sp.
        Text(
            text = state.title,
            modifier = Modifier.padding(start = 8.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = MaterialTheme.typography.titleSmall.copy(
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight(TITLE_FONT_WEIGHT),
                letterSpacing = 0.25.sp,
                lineHeight = 20.sp,
            ),
        )
    }
}

@Preview
@Composable
private fun PollenTeaserItemPreview() {
    WetterComPreview {
        // thumbnailUrl is the text "null" rather than a null value, link is empty, and the
        // trailing lambda ignores clicks.
        PollenTeaserItem(
            state = PollenTeaserItemState(
                teaserId = "0",
                title = "Pollenflug: Haselströt setzt Tageshöhepunkt",
                thumbnailUrl = "null",
                link = ""
            )
        ) {}
    }
}
