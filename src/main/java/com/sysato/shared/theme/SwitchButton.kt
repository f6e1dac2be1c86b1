/*
 * Draws a pill-shaped two-option toggle: a coloured highlight slides behind whichever of two
 * uppercase labels is selected. SwitchButton holds the selection in local state, flips it on a tap
 * and reports the new value to the caller after a short delay. Each SwitchLabel reports its text
 * layout width back into SwitchButton's state. SwitchButton turns those widths into an animated
 * pixel width and offset for ActiveHighlight, which is drawn first so that the Row of labels
 * paints on top of it.
 */
package com.sysato.shared.theme

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.sysato.shared.util.dpToPx
import com.sysato.shared.util.pxToDp

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val CORNER_RADIUS = 20

/**
 * Applied on each side of every label, and added twice in SwitchButton's highlight math, so both
 * uses must stay equal.
 */
private const val PADDING = 4

private const val ANIMATION_DURATION_MILLIS = 200L

private const val MIN_WIDTH = 70

private val borderColor = Color(0xff424242)

private const val DEFAULT_HEIGHT = 24

@Composable
fun SwitchButton(
	modifier: Modifier = Modifier,
	leftText: String,
	rightText: String,
	checked: Boolean = true,
	highlightColor: Color = light_primary,
	backgroundColor: Color = light_surface,
	elevation: Dp = 3.dp,
	onLeftCheckedChange: (isLeftChecked: Boolean) -> Unit = {},
) {
	// Keyed on checked, so a new value from the caller discards the local toggle state and
	// restarts from that value; true means the left option is selected.
	val isChecked = remember(checked) {
		mutableStateOf(checked)
	}

	val coroutineScope = rememberCoroutineScope()

	val roundedShape = RoundedCornerShape(CORNER_RADIUS.dp)

	Box(
		modifier = modifier
			.height(DEFAULT_HEIGHT.dp)
			.border(
				width = 0.1f.dp,
				shape = roundedShape,
				color = borderColor
			)
			.shadow(
				elevation = elevation,
				shape = roundedShape,
				spotColor = Color.Black,
				ambientColor = Color.Black,
				clip = true
			)
			.background(backgroundColor)
			.padding(2.dp)
			.clickable {
				// The state flips at once so the highlight starts moving on this frame; only the
				// callback waits.
				isChecked.value = !isChecked.value

				coroutineScope.launch {
					// Will wait for toggle animation to finish
					delay(ANIMATION_DURATION_MILLIS)

					// Reads the state when the delay ends rather than when tapped, so it reports
					// whatever value is current after 200 ms.
					onLeftCheckedChange(isChecked.value)
				}
			},
		contentAlignment = Alignment.TopStart,
	) {
		// The selected label takes the background colour so it reads against the highlight behind
		// it, while the unselected label takes the highlight colour against the plain background.
		val leftTextColor = remember(isChecked.value) {
			if (isChecked.value) {
				backgroundColor
			} else {
				highlightColor
			}
		}

		val rightTextColor = remember(isChecked.value) {
			if (isChecked.value) {
				highlightColor
			} else {
				backgroundColor
			}
		}

		// Stay 0 until the first text layout reports, so the highlight's targets are first
		// computed from zero widths.
		val leftTextWidth = remember { mutableIntStateOf(0) }

		val rightTextWidth = remember { mutableIntStateOf(0) }

		// Get the size of either left or right text
		// depending on the state of the checked
		val measuredTextWidth = if (isChecked.value) {
			leftTextWidth.intValue
		} else {
			rightTextWidth.intValue
		}

		// For example, with a density of 2, PADDING gives 16 px; a left text 100 px wide then
		// makes the highlight 116 px wide while left is selected.
		val animatedHighlightWidth by animateIntAsState(
			targetValue = dpToPx((PADDING * 2).dp).toInt() + measuredTextWidth,
			label = "Highlight width",
		)

		// The right label starts after the left text plus its padding on both sides, so with the
		// same numbers the highlight moves to x = 116 px when right is selected.
		val animatedHighlightXOffset by animateIntAsState(
			targetValue = if (isChecked.value) {
				0
			} else {
				leftTextWidth.intValue + dpToPx((PADDING * 2).dp).toInt()
			},
			label = "Highlight offset",
		)

		// Placed before the Row so that it lies underneath the labels in the Box.
		ActiveHighlight(
			offsetPx = animatedHighlightXOffset,
			color = highlightColor,
			widthPx = animatedHighlightWidth,
		)

		// Draw left and right text labels over active highlight surface
		Row(
			modifier = Modifier.fillMaxHeight(),
			verticalAlignment = Alignment.CenterVertically,
		) {
			// The reported width excludes this label's horizontal padding, which is why
			// SwitchButton adds PADDING twice.
			SwitchLabel(
				color = leftTextColor,
				text = leftText,
				onWidthMeasured = { width -> leftTextWidth.intValue = width },
			)

			SwitchLabel(
				color = rightTextColor,
				text = rightText,
				onWidthMeasured = { width -> rightTextWidth.intValue = width },
			)
		}
	}
}

@Preview(showSystemUi = true)
@Composable
private fun SwitchButtonPreview() {
	WetterComPreview {
		SwitchButton(
			leftText = "Degrees °C",
			rightText = "Kelvin K",
		)
	}
}

/**
 * This is the text label for the left or right button
 *
 * @param color Color of the text label
 * @param text The label itself
 * @param onWidthMeasured Callback for calculating the width of the highlight
 * */
@Composable
private fun SwitchLabel(
	color: Color,
	text: String,
	onWidthMeasured: (Int) -> Unit = {},
) {
	// Only the colour is overridden; font and size come from the theme's small label style.
	val textStyle = MaterialTheme.typography.labelSmall.copy(color = color)

	Text(
		modifier = Modifier
			.padding(horizontal = PADDING.dp)
			.defaultMinSize(minWidth = MIN_WIDTH.dp)
			.wrapContentHeight(),
		text = text.uppercase(),
		textAlign = TextAlign.Center,
		style = textStyle,
		onTextLayout = { textLayoutResult ->
			onWidthMeasured(textLayoutResult.size.width)
		},
	)
}

/**
 * This is the active highlight behind the selected label
 *
 * @param offsetPx The offset of the active highlight
 * @param color Color of the active highlight
 * @param widthPx The width of the active highlight
 * */
@Composable
private fun ActiveHighlight(
	offsetPx: Int,
	color: Color,
	widthPx: Int,
) {
	val roundedShape = RoundedCornerShape(CORNER_RADIUS.dp)

	// The offset and width arrive already animated in pixels and are converted to dp for layout,
	// and animateContentSize smooths any remaining size change.
	Box(
		modifier = Modifier
			.fillMaxHeight()
			.defaultMinSize(minWidth = MIN_WIDTH.dp)
			.offset(x = pxToDp(offsetPx))
			.animateContentSize()
			.background(
				color = color,
				shape = roundedShape,
			)
			.width(pxToDp(widthPx))
			.wrapContentHeight(),
	)
}
