package com.sysato.androidclient.content.locationlist.screen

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
import com.sysato.shared.ui.shimmerBackground

@Composable
internal fun LocationListItemLoading(modifier: Modifier = Modifier) {
    // The 73dp height, less 14dp top and 4dp bottom padding, leaves 55dp for content. That fits
    // both the 48dp square and the 44dp column (18 + 8 + 18).
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.fillMaxWidth()
            .height(73.dp)
            .padding(start = 10.dp, top = 14.dp, bottom = 4.dp),
    ) {
        // weight(1f) gives the column the width left over after the fixed 96dp on the right (24 +
        // 48 + 24).
        Column(modifier = Modifier.fillMaxWidth().weight(1f).padding(start = 8.dp)) {
            // Clip comes before shimmerBackground, so the shimmer is drawn only inside the rounded
            // shape.
            Box(
                Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)).shimmerBackground().height(18.dp),
            )

            Spacer(Modifier.size(8.dp))

            Box(
                Modifier.clip(RoundedCornerShape(8.dp)).fillMaxWidth().shimmerBackground().height(18.dp),
            )
        }

        Spacer(Modifier.size(24.dp))
        Box(
            modifier = Modifier.clip(RoundedCornerShape(8.dp)).shimmerBackground().size(48.dp),
        )
        Spacer(Modifier.size(24.dp))
    }
}

@Preview
@Composable
private fun LocationListLoadingPreview() {
    com.sysato.shared.theme.WetterComPreview {
        LocationListItemLoading()
    }
}
