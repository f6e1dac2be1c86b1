package com.sysato.shared.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/**
 * clip comes before shimmerBackground, so the shimmer is drawn inside the 4dp rounded corners.
 */
private val shimmerBackgroundLambda: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .size(450.dp, 150.dp)
            .clip(RoundedCornerShape(4.dp))
            .shimmerBackground()
    )
}
