/*
 * Draws a horizontal row of shimmering placeholder cards for location tips. LocationTipsLoading
 * repeats the private LocationTipItemLoading card itemCount times. Each card is a column with a
 * blank gap, a rounded image-sized shimmer box and a rounded three-line text shimmer. A preview
 * renders three cards inside WetterComPreview.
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
import com.sysato.shared.theme.shimmerBackground

@Composable
fun LocationTipsLoading(
    modifier: Modifier = Modifier,
    itemCount: Int,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A zero or negative itemCount adds no cards and leaves only the padded empty row.
        for (times in 0 until itemCount) {
            // The outer width(196.dp) fixes the card's total width, and the 8dp end padding is
            // taken from it. The card's own width(196.dp) is then held to the remaining 188dp,
            // leaving an 8dp gap between cards.
            LocationTipItemLoading(
                Modifier
                    .width(196.dp)
                    .padding(
                        end = 8.dp,
                    )
            )
        }
    }
}

@Composable
private fun LocationTipItemLoading(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .width(196.dp)
            .padding(6.dp)
            .wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This reserves 20dp of empty space above the image placeholder.
        Spacer(modifier = Modifier.height(20.dp))

        // Padding comes before clip, so the rounded shimmer covers only the 112dp area below the
        // 8dp top gap.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .clip(RoundedCornerShape(8.dp))
                .shimmerBackground(
                    animationTime = 5000f,
                )
                .height(112.dp)
        )

        // The text is empty, and minLines equals maxLines, so the block is always exactly three
        // lines high in the current text style.
        Text(
            text = "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .clip(RoundedCornerShape(8.dp))
                .shimmerBackground(
                    animationTime = 5000f,
                ),
            maxLines = 3,
            minLines = 3
        )
    }
}

@Preview
@Composable
private fun LocationTipsLoadingPreview() {
    WetterComPreview {
        LocationTipsLoading(itemCount = 3)
    }
}
