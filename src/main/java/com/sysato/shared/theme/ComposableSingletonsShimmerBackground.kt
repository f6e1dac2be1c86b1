/*
 * Provides a sample 450dp by 150dp box filled by shimmerBackground. The clip modifier comes before
 * shimmerBackground in the chain, so whatever that modifier draws is cut to corners rounded by
 * 4dp.
 */
package com.sysato.shared.theme

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.sysato.shared.ui.shimmerBackground

/**
 * Composable content showing a rounded box with the shimmer background.
 */
object ComposableSingletonsShimmerBackground {
    internal val shimmerBox: @Composable (() -> Unit) = @Composable {
        Box(
            modifier = Modifier.size(450.dp,150.dp)
                .clip(shape= RoundedCornerShape(4.dp))
                .shimmerBackground())
    }
}
