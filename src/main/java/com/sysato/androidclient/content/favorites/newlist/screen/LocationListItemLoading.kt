/*
 * Draws a skeleton placeholder for one location row while real data is loading. It shows two
 * stacked rounded shimmer bars that stretch across the free width, then a fixed 48dp rounded
 * shimmer square with 24dp gaps on each side of it. All three shapes call shimmerBackground with
 * the same targetValue.
 */
package com.sysato.androidclient.content.favorites.newlist.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.theme.shimmerBackground

@Composable
fun LocationListItemLoading(modifier: Modifier = Modifier) {
    // The fixed 73dp height minus 14dp top and 4dp bottom padding leaves 55dp. That fits the 48dp
    // square and the 44dp bar column (18 + 8 + 18).
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(73.dp)
            .padding(start = 10.dp, top = 14.dp, end = 0.dp, bottom = 4.dp)
        ,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) makes the column take whatever width is left after the fixed 24 + 48 + 24 =
        // 96dp of spacers and square. This is what keeps the square pinned to the right edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(start=8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            // clip comes before shimmerBackground, so the shimmer is painted inside the rounded
            // 8dp shape and not as a square.
            Box(
                modifier = Modifier.fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .shimmerBackground(targetValue = 5000f)
                    .height(18.dp)
            )
            Spacer(modifier = Modifier.size(8.dp))
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .fillMaxWidth()
                    .shimmerBackground(targetValue = 5000f)
                    .height(18.dp))
        }
        Spacer(modifier = Modifier.size(24.dp))
        // This square is a fixed size and does not stretch, unlike the bars.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .shimmerBackground(targetValue = 5000f)
                .size(48.dp)
        )
        Spacer(modifier = Modifier.size(24.dp))
    }
}

/**
 * The preview wraps the row in WetterComPreview so it renders with the app theme.
 */
@Composable
@Preview
private fun LocationListLoadingPreview() {
    WetterComPreview {
        LocationListItemLoading()
    }
}
