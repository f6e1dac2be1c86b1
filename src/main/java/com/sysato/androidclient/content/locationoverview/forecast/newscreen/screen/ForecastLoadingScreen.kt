/*
 * Draws the placeholder layout shown while the forecast loads: a fixed empty gap at the top, then
 * a surface-colored sheet with rounded top corners that fills the remaining height. Inside the
 * sheet, shimmering blocks stand in for a header bar and for the content below it, with a divider
 * between them.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.ui.shimmerBackground

/**
 * The preview uses a Pixel 7 device frame with the system UI shown.
 */
@Preview(device = "id:pixel_7", showSystemUi = true)
@Composable
private fun ForecastLoadingScreenPreview() {
    WetterComPreview { ForecastLoadingScreen() }
}

@Composable
fun ForecastLoadingScreen() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This fixed 424dp gap pushes the sheet down by the same amount on every screen size.
        Box(modifier = Modifier.height(424.dp))
        // Clipping comes before the background, so the painted surface gets rounded corners. The
        // padding comes after both, so it insets the shimmer blocks by 16dp at the top and sides
        // without shrinking the sheet.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .background(MaterialTheme.colorScheme.surface)
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A full-width 48dp shimmer bar with 16dp rounded corners.
            Box(
                modifier = Modifier
                    .height(48.dp)
                    .fillMaxWidth()
                    .shimmerBackground(shape = RoundedCornerShape(16.dp))
            )
            HorizontalDivider(
                modifier = Modifier.padding(vertical = 16.dp)
            )
            // Fills all the space left below the divider and, like the sheet, is rounded only at
            // the top.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .shimmerBackground(shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            )
        }
    }
}
