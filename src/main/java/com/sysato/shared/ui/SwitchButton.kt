/*
 * Draws a pill-shaped two-option toggle in which a coloured highlight slides and resizes beneath
 * the active label. SwitchButton keeps a local copy of checked, collects each label's pixel width
 * through SwitchLabel's text-layout callback, and from those widths animates the width and
 * x-offset passed to ActiveHighlight. A tap flips the local state immediately so the animation
 * starts at once, and reports the new value to onCheckedChange after ANIMATION_DURATION_MILLIS.
 * The active label takes the background colour so it contrasts with the highlight behind it.
 */
package com.sysato.shared.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.theme.light_primary
import com.sysato.shared.theme.light_surface
import com.sysato.shared.util.dpToPx
import com.sysato.shared.util.pxToDp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private val switchButtonLambda: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        SwitchButton(
            leftLabel = "List",
            rightLabel = "Grid",
            modifier = Modifier
                .padding(15.dp)
                .height(40.dp)
                .align(Alignment.BottomEnd)
        )
    }
}

/**
 * PADDING is applied on both sides of each label, so 2 × 4 = 8.dp, the extra amount the highlight
 * adds to a measured text width and offset below.
 */
private const val PADDING = 4
private const val ANIMATION_DURATION_MILLIS = 200L
private const val CORNER_RADIUS = 20
private const val MIN_WIDTH = 70
private const val DEFAULT_HEIGHT = 24
private val borderColor = Color(0xFF424242)

/**
 * A simple toggle switch button with two labels.
 *
 * @param modifier The modifier for styling and layout.
 * @param leftLabel The label for the left option.
 * @param rightLabel The label for the right option.
 * @param checked The initial state of the switch (true for left state, false for right state).
 * @param highlightColor The color for the active option.
 * @param backgroundColor The background color of the switch.
 * @param elevation The shadow elevation of the switch.
 * @param onCheckedChange Callback triggered when the state changes.
 */
@Composable
fun SwitchButton(
    modifier: Modifier = Modifier,
    leftLabel: String,
    rightLabel: String,
    checked: Boolean = true,
    highlightColor: Color = light_primary,
    backgroundColor: Color = light_surface,
    elevation: Dp = 3.dp,
    onCheckedChange: (newValue: Boolean) -> Unit = {},
) {
    // remember(checked) reinitialises the local state whenever the caller passes a different
    // checked, so the caller can still drive the value; between such changes, taps toggle it
    // locally.
    var checkedState by remember(checked) { mutableStateOf(checked) }
    val scope = rememberCoroutineScope()
    val shape = RoundedCornerShape(CORNER_RADIUS.dp)

    // The caller's modifier comes first, so a height set there wins over DEFAULT_HEIGHT; the
    // sample lambda passes 40.dp, so that switch is 40.dp tall, not 24.
    Box(
        modifier = modifier
            .height(DEFAULT_HEIGHT.dp)
            .border(0.1f.dp, borderColor, RoundedCornerShape(CORNER_RADIUS.dp))
            .shadow(elevation, shape, true)
            .background(backgroundColor)
            .padding(2.dp)
            .clickable {
                // Each tap launches its own delayed callback, and each callback reads checkedState
                // when it fires, so two quick taps report the final value twice; the scope is
                // cancelled if the switch leaves composition, which drops any pending callback.
                checkedState = !checkedState
                scope.launch {
                    delay(ANIMATION_DURATION_MILLIS) // Wait for animation to complete
                    onCheckedChange(checkedState)
                }
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // Label widths are pixels that start at 0 and are filled in by onTextLayout, so the first
        // frame is computed before any text has been measured.
        var leftWidth by remember { mutableIntStateOf(0) }
        // Worked example at density 2 with a left label measured at 120 px and a right label at 90
        // px: checked gives width 120 + 16 = 136 px at offset 0, and unchecked gives width 90 + 16
        // = 106 px at offset 136 px.
        var rightWidth by remember { mutableIntStateOf(0) }

        // Width for the active highlight
        val targetWidth = (if (checkedState) leftWidth else rightWidth) + dpToPx(8.dp).toInt()

        // Compute the width for the active highlighter
        val highlightWidth by animateIntAsState(
            targetValue = targetWidth,
            label = "Highlight width",
        )

        // Calculate the offset for the active highlighter
        val highlightOffset by animateIntAsState(
            targetValue = if (checkedState) 0 else leftWidth + dpToPx(8.dp).toInt(),
            label = "Highlight offset",
        )

        // Active Highlighter
        ActiveHighlight(highlightOffset, highlightColor, highlightWidth)

        // Row: Label Text
        Row(
            modifier = Modifier.fillMaxHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each label writes its measured width into the state above, which recomposes
            // SwitchButton and retargets both animations.
            SwitchLabel(
                text = leftLabel,
                color = if (checkedState) backgroundColor else highlightColor,
            ) { leftWidth = it }

            SwitchLabel(
                text = rightLabel,
                color = if (!checkedState) backgroundColor else highlightColor,
            ) { rightWidth = it }
        }
    }
}

@Composable
private fun SwitchLabel(
    text: String,
    color: Color,
    onWidthChange: (Int) -> Unit = {},
) {
    // uppercase() is locale-invariant in Kotlin, and the label is centred within its 70.dp minimum
    // width.
    Text(
        text = text.uppercase(),
        modifier = Modifier
            .padding(horizontal = PADDING.dp)
            .defaultMinSize(minWidth = MIN_WIDTH.dp)
            .wrapContentHeight(),
        style = MaterialTheme.typography.labelSmall.copy(color = color),
        textAlign = TextAlign.Center,
        onTextLayout = { result ->
            // Measure the width of the text
            onWidthChange(result.size.width)
        },
    )
}

/**
 * Takes pixel values and converts them with pxToDp; because it is the first child of the outer
 * Box, it is drawn underneath the label Row.
 */
@Composable
private fun ActiveHighlight(
    offset: Int,
    color: Color,
    width: Int,
) {
    // The offset only shifts where the highlight is placed, so it slides under the chosen label
    // without moving the labels themselves.
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .defaultMinSize(minWidth = MIN_WIDTH.dp)
            .offset(x = pxToDp(offset))
            .animateContentSize()
            .background(color = color, shape = RoundedCornerShape(CORNER_RADIUS.dp))
            .width(pxToDp(width))
            .wrapContentHeight(),
    )
}

/**
 * Previews the switch with its defaults, starting with the left option active.
 */
@Preview(showSystemUi = true)
@Composable
private fun SwitchButtonPreview() {
    WetterComPreview {
        SwitchButton(
            leftLabel = "NextXDays",
            rightLabel = "Stations",
        )
    }
}
