/*
 * Draws a skeleton placeholder for a horizontal row of location teasers while content loads.
 * LocationTeasersLoading lays out the requested number of fixed-width cards side by side. The
 * private item composable builds each card from a blank gap, a shimmering image block and a
 * shimmering three-line text block. A preview renders three cards inside the theme wrapper.
 */
package com.sysato.androidclient.content.locationlist.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.ui.shimmerBackground

@Composable
fun LocationTeasersLoading(
    modifier: Modifier = Modifier,
    count: Int
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A count of zero or less draws no cards, leaving an empty padded row.
        repeat(count) {
            // The 8.dp end padding gives the gap between neighbouring cards inside each 196.dp
            // slot.
            LocationTeasersItemLoading(
                modifier = Modifier
                    .width(196.dp)
                    .padding(end = 8.dp)
            )
        }
    }
}

@Composable
private fun LocationTeasersItemLoading(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .width(196.dp)
            .padding(6.dp)
            .wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Blank 20.dp gap above the image block, with no shimmer.
        Spacer(
            modifier = Modifier
                .height(20.dp)
        )

        // Padding comes before the clip, so the 8.dp top gap stays outside the rounded shimmer
        // area, which is then fixed at 112.dp tall.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .clip(RoundedCornerShape(8.dp))
                .shimmerBackground()
                .height(112.dp)
        )
        // Empty text reserving three lines as a placeholder for the teaser title
        Text(
            text = "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .clip(RoundedCornerShape(8.dp))
                .shimmerBackground(),
            maxLines = 3,
            minLines = 3
        )
    }
}

@Preview
@Composable
private fun LocationTeasersLoadingPreview() {
    // Wraps the preview in the app theme so the shimmer and text styles resolve.
    WetterComPreview {
        LocationTeasersLoading(
            count = 3
        )
    }
}
