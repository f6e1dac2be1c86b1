/*
 * Draws a fixed loading skeleton for the location detail diagrams. It stacks a 16dp gap and an
 * 80dp shimmering block in one Column, then ROW_COUNT repeats of a short title bar and another
 * 80dp block. Every block applies padding, then clip, then shimmerBackground, so the shimmer is
 * inset 7dp on both sides and fills only the rounded 8dp shape. It takes no parameters and reads
 * no state.
 */
package com.sysato.androidclient.content.locationdetail.list.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import com.sysato.shared.ui.shimmerBackground

@Composable
fun LocationDetailsDiagramPlaceholder() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.size(16.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // This block uses the same modifier chain as the repeated blocks below, so its inset,
            // height and rounding match theirs.
            Box(
                modifier = Modifier
                    .height(80.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 7.dp)
                    .clip(RoundedCornerShape(size = 8.dp))
                    .shimmerBackground(),
            )
        }
        // With ROW_COUNT at 5 this adds five title bars and five blocks, six blocks in all; the
        // content height is 16+80 plus 5×(20+24+16+80), which is 96+700 = 796dp.
        repeat(ROW_COUNT) {
            Spacer(modifier = Modifier.size(20.dp))
            // The padding sits inside the fixed 100dp width, so the visible shimmer bar is 100 −
            // 2×7 = 86dp wide and 24dp high.
            Box(
                modifier = Modifier
                    .size(100.dp, 24.dp)
                    .padding(horizontal = 7.dp)
                    .clip(RoundedCornerShape(size = 8.dp))
                    .shimmerBackground(),
            )
            Spacer(modifier = Modifier.size(16.dp))
            Box(
                modifier = Modifier
                    .height(80.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 7.dp)
                    .clip(RoundedCornerShape(size = 8.dp))
                    .shimmerBackground(),
            )
        }
    }
}

@Preview
@Composable
private fun LocationDetailsDiagramPlaceholderPreview() {
    WetterComPreview {
        LocationDetailsDiagramPlaceholder()
    }
}

/**
 * This is the number of title-and-block pairs below the first block; each pair adds 140dp to the
 * skeleton height.
 */
private const val ROW_COUNT = 5
