/*
 * Draws a loading placeholder for a horizontal media row: a row of fixed-width shimmer cards, each
 * with a blank block above a three-line blank text area. WeatherMediaRowPlaceholder repeats the
 * private item composable numberOfItems times, and the preview shows it inside the app theme.
 */
package com.sysato.shared.component.weathermediarow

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
fun WeatherMediaRowPlaceholder(
    modifier: Modifier = Modifier,
    numberOfItems: Int = 3
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 10.dp)
    ) {
        // A count of zero or less draws no cards, but the row still takes the full width.
        repeat(numberOfItems) {
            // The inner width(196.dp) is limited to the 188dp left after the 8dp end padding, so
            // each card sits 8dp apart.
            WeatherMediaRowPlaceholderItem(
                modifier = Modifier
                    .width(196.dp)
                    .padding(end = 8.dp)
            )
        }
    }
}

@Composable
private fun WeatherMediaRowPlaceholderItem(
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .width(196.dp)
            .padding(6.dp)
            .wrapContentSize()
    ) {
        Spacer(modifier = Modifier.height(20.dp))
        // Padding comes before clip and shimmer, so the 8dp top gap stays uncoloured and only the
        // 112dp block shimmers.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .clip(RoundedCornerShape(8.dp))
                .shimmerBackground()
                .height(112.dp)
        )
        // An empty string with minLines = 3 still takes the height of three text lines, giving a
        // shimmer block the size of the caption.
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
    WetterComPreview {
        WeatherMediaRowPlaceholder()
    }
}
