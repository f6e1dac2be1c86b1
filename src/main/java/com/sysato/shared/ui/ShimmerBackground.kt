/*
 * Provides a Modifier extension that paints an animated diagonal gradient band behind content, as
 * used for loading placeholders, along with a sample lambda and a preview. An infinite transition
 * moves a progress value from 0 to 1, and a drawBehind block reads that value on every frame to
 * shift a three-stop base-highlight-base gradient across the element. The modifier also clips to
 * the given shape, so the band stays inside rounded corners.
 */
package com.sysato.shared.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.getValue
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.sysato.shared.theme.WetterComPreview

/**
 * The sample clips the Box to 4.dp corners before applying shimmerBackground, which then clips
 * again to its own default 8.dp shape.
 */
private val shimmerBackgroundLambda: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .size(450.dp, 150.dp)
            .clip(RoundedCornerShape(4.dp))
            .shimmerBackground()
    )
}

@Composable
fun Modifier.shimmerBackground(
    baseColor: Color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.1f),
    highlightColor: Color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.2f),
    shape: Shape = RoundedCornerShape(8.dp)
) = composed {
    // composed gives each element that uses this modifier its own remembered transition, so
    // separate shimmering boxes animate independently.
    val transition = rememberInfiniteTransition(label = "shimmerTransition")
    // Each cycle waits 500 ms, sweeps linearly from 0 to 1 over 900 ms, then restarts from 0,
    // giving a 1400 ms period.
    val xShimmer by transition.animateFloat(
        initialValue = 0f, targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(900, easing = LinearEasing, delayMillis = 500),
            repeatMode = RepeatMode.Restart,
        ), label = "shimmerProgress"
    )

    // The clip comes before drawBehind, so the full-size gradient rectangle is cut to the shape.
    this.clip(shape)
        .drawBehind {
            // Worked example for a 100 by 50 px element: the band spans 300 px; at progress 0 the
            // gradient runs from (-300, -50) to (0, 50), at 0.5 from (0, 0) to (300, 100), and at
            // 1 from (300, 50) to (600, 150), so the highlight moves diagonally across the
            // element.
            val shimmerWidth = size.width * 3f
            val widthOffset = shimmerWidth * xShimmer
            val startX = -shimmerWidth + widthOffset * 2
            val startY = -size.height + size.height * xShimmer * 2
            drawRect(
                brush = Brush.linearGradient(
                    colors = listOf(baseColor, highlightColor, baseColor),
                    start = Offset(startX, startY),
                    end = Offset(shimmerWidth + startX, size.height * 2 + startY)
                )
            )
        }
}

/**
 * Previews a 128.dp square using the default colours and 8.dp shape in both light and dark themes.
 */
@PreviewLightDark
@Composable
private fun ShimmerEffectPreview() {
    WetterComPreview {
        Box(modifier = Modifier.size(128.dp).shimmerBackground())
    }
}
