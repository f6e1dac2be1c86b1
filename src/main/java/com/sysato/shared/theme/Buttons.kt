/*
 * Provides the app's themed Compose button variants, each wrapping a Material 3 button with
 * shapes, colors and typography taken from MaterialTheme. The enabled flag is mapped by hand onto
 * label colors, usually the outline color when disabled. The primary, secondary and tertiary text
 * buttons share DEFAULT_BUTTON_HEIGHT as a minimum height. PrimaryButton shares one interaction
 * source with its inner Button so that focus can draw a border around it. TertiaryButton switches
 * to a plain clickable Box whenever a long-click handler is supplied. Private previews render the
 * buttons in light and dark themes and across font scales.
 */
package com.sysato.shared.theme

import androidx.annotation.DrawableRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Minimum height in dp for the primary, secondary and tertiary buttons. It is applied through
 * heightIn, so larger font scales can grow a button past it but never shrink it below.
 */
private const val DEFAULT_BUTTON_HEIGHT = 48

/**
 * Shows a primary and a tertiary button side by side in light and dark themes. Giving each
 * weight(1f) splits the row width equally between them.
 */
@PreviewLightDark
@Composable
private fun ButtonPreview() = WetterComPreview {
    Row(
        modifier = Modifier.padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        PrimaryButton(
            text = "Text",
            modifier = Modifier.weight(1f)
        ) { }
        TertiaryButton(
            text = "Text",
            modifier = Modifier.weight(1f)
        ) { }
    }
}

/**
 * Primary button style
 *
 * @param modifier modifier
 * @param text button label
 * @param onClick onClick function
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    @DrawableRes icon: Int? = null,
    onClick: () -> Unit
) {
    // remember keeps one MutableInteractionSource across recompositions. Because it is also passed
    // to the inner Button, the focus events that Button emits are the ones observed on the next
    // line.
    val interactionSource = remember { MutableInteractionSource() }
    // True while the inner Button holds focus, for example under keyboard or D-pad navigation. It
    // switches the border color below.
    val isFocused by interactionSource.collectIsFocusedAsState()

    // The border is transparent until focus arrives. The 8 dp padding keeps the border outside the
    // button rather than over it. The caller's modifier sizes this whole wrapper, so a 48 dp
    // minimum button makes it at least 48 + 2 × 8 = 64 dp tall.
    Box(
        modifier = modifier
            .border(
                width = 2.dp,
                shape = RectangleShape,
                color = if (isFocused) MaterialTheme.colorScheme.primary else Color.Transparent
            )
            .padding(8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // fillMaxWidth spans the Box's width minus its padding. Only contentColor and
        // disabledContainerColor are overridden, so the enabled container keeps the buttonColors
        // default.
        Button(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = DEFAULT_BUTTON_HEIGHT.dp),
            enabled = enabled,
            shape = MaterialTheme.shapes.large,
            colors = ButtonDefaults.buttonColors(
                contentColor = MaterialTheme.colorScheme.secondary,
                disabledContainerColor = MaterialTheme.colorScheme.outlineVariant
            ),
            interactionSource = interactionSource
        ) {
            // An optional leading icon sits before the label.
            if (icon != null) {
                // A null contentDescription leaves the label text as the only thing accessibility
                // services announce. The icon itself is tinted with the contentColor set above.
                Icon(painter = painterResource(icon), contentDescription = null)
                Spacer(modifier = Modifier.width(8.dp))
            }
            // Setting the color in the text style overrides the Button's contentColor for the
            // label alone: surfaceVariant when enabled, outline when disabled.
            Text(
                text = text,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelLarge.copy(
                    color = if (enabled) MaterialTheme.colorScheme.surfaceVariant
                    else MaterialTheme.colorScheme.outline
                )
            )
        }
    }
}

/**
 * Renders PrimaryButton at each font scale PreviewFontScale supplies, to check that the label and
 * minimum height cope with larger text.
 */
@PreviewFontScale
@Composable
private fun PrimaryButtonPreviewFontSize() = WetterComPreview {
    PrimaryButton(
        text = "Primary"
    ) { }
}

/**
 * The background is added to the caller's modifier, so it fills the IconButton's whole bounds with
 * the large shape. The icon tint is given explicitly rather than derived from enabled.
 */
@Composable
fun PrimaryIconButton(
    modifier: Modifier = Modifier,
    image: ImageVector,
    contentDescription: String? = null,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    IconButton(
        onClick = onClick,
        modifier = modifier.background(
            color = MaterialTheme.colorScheme.primary,
            shape = MaterialTheme.shapes.large,
        ),
        enabled = enabled
    ) {
        Icon(
            imageVector = image,
            contentDescription = contentDescription,
            tint = MaterialTheme.colorScheme.onPrimary
        )
    }
}

/**
 * Secondary button style
 *
 * @param modifier modifier
 * @param text button label
 * @param onClick onClick function
 */
@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // This button takes the full width and the 48 dp minimum height directly, with no focus border
    // or outer padding. Passing ButtonDefaults.buttonColors replaces the tonal defaults with the
    // container colors given here.
    FilledTonalButton(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = DEFAULT_BUTTON_HEIGHT.dp),
        enabled = enabled,
        shape = MaterialTheme.shapes.large,
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.secondaryContainer,
            disabledContainerColor = MaterialTheme.colorScheme.outlineVariant
        )
    ) {
        // Like PrimaryButton, the style color overrides content color: primary when enabled,
        // outline when disabled.
        Text(
            text = text,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelLarge.copy(
                color = if (enabled) MaterialTheme.colorScheme.primary
                else MaterialTheme.colorScheme.outline
            )
        )
    }
}

/**
 * Renders SecondaryButton across font scales.
 */
@PreviewFontScale
@Composable
private fun SecondaryButtonPreviewFontSize() = WetterComPreview {
    SecondaryButton(
        text = "Secondary"
    ) { }
}

/**
 * Matches PrimaryIconButton's shape but uses a secondaryContainer background with a primary tint.
 * It exposes no enabled flag, so the IconButton keeps its default enabled state.
 */
@Composable
fun SecondaryIconButton(
    modifier: Modifier = Modifier,
    image: ImageVector,
    contentDescription: String? = null,
    onClick: () -> Unit
) {
    IconButton(
        onClick = onClick,
        modifier = modifier.background(
            color = MaterialTheme.colorScheme.secondaryContainer,
            shape = MaterialTheme.shapes.large
        )
    ) {
        Icon(
            imageVector = image,
            contentDescription = contentDescription,
            tint = MaterialTheme.colorScheme.primary
        )
    }
}

/**
 * Success label style
 *
 * @param modifier modifier
 * @param text button label
 * @param onClick onClick function
 */
@Composable
fun SuccessButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    fontSize: TextUnit = MaterialTheme.typography.bodyMedium.fontSize,
    onClick: () -> Unit
) {
    // The container keeps successContainerColor even when disabled, so enabled changes
    // clickability but not the background. contentPadding and fontSize let callers build a smaller
    // button than the defaults give.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = MaterialTheme.shapes.large,
        colors = ButtonDefaults.buttonColors(
            containerColor = successContainerColor,
            disabledContainerColor = successContainerColor
        ),
        contentPadding = contentPadding
    ) {
        // The label color is favourableContainer whatever enabled is. The 4 dp by 2 dp padding
        // adds to contentPadding rather than replacing it.
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp),
            style = MaterialTheme.typography.bodyMedium.copy(
                fontSize = fontSize,
                color = favourableContainer
            )
        )
    }
}

/**
 * Tertiary button style
 *
 * @param modifier modifier
 * @param text button label
 * @param onClick onClick function
 */
@Composable
@OptIn(ExperimentalFoundationApi::class)
fun TertiaryButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    textAlign: TextAlign = LocalTextStyle.current.textAlign,
    isLink: Boolean = false,
    onLongClick: (() -> Unit)? = null,
    onClick: () -> Unit
) {
    // Built once so both branches below render the same text. The default alignment comes from
    // LocalTextStyle, and the label greys out through enabled in either branch.
    val label: @Composable () -> Unit = {
        Text(
            text = text,
            textAlign = textAlign,
            style = MaterialTheme.typography.labelLarge.copy(
                color = if (enabled) MaterialTheme.colorScheme.primary
                else MaterialTheme.colorScheme.outline,
                textAlign = textAlign,
                // A link is underlined.
                textDecoration = if (isLink) TextDecoration.Underline else null
            )
        )
    }
    // Unlike PrimaryButton, no focus border or outer padding is added here; only the minimum
    // height is enforced. A text button has no long click, so with one the label itself takes
    // both clicks.
    if (onLongClick != null) {
        // combinedClickable fires onClick on a tap and onLongClick on press-and-hold, both gated
        // by enabled. The Box only centers the label and adds no button padding, shape or colors.
        Box(
            modifier = modifier
                .heightIn(min = DEFAULT_BUTTON_HEIGHT.dp)
                .combinedClickable(enabled = enabled, onClick = onClick, onLongClick = onLongClick),
            contentAlignment = Alignment.Center
        ) {
            label()
        }
    } else {
        // With no long-click handler, a standard TextButton is used with the caller's modifier and
        // the shared minimum height.
        TextButton(
            onClick = onClick,
            modifier = modifier
                .heightIn(min = DEFAULT_BUTTON_HEIGHT.dp),
            enabled = enabled
        ) {
            label()
        }
    }
}

/**
 * Underlined text button style
 *
 * @param modifier modifier
 * @param text button label
 * @param onClick onClick function
 */
@Composable
fun TertiaryUnderLineButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    // Unlike TertiaryButton, no minimum height is set, so the TextButton's own default sizing
    // applies.
    TextButton(
        onClick = onClick,
        modifier = modifier
    ) {
        Text(
            text = text,
            modifier = Modifier.drawBehind {
                // 0.5 dp converted to pixels at the current density.
                val strokeWidth = 0.5.dp.toPx()
                // The line sits 2 sp above the text's bottom edge, so its offset scales with font
                // size. For example, at density 2 and font scale 1, text 40 px tall gets the line
                // at y = 40 − 4 = 36.
                val verticalOffset = size.height - 2.sp.toPx()
                // The line uses light_primary directly rather than a colorScheme entry, and it
                // spans the full measured text width.
                drawLine(
                    color = light_primary,
                    start = Offset(0f, verticalOffset),
                    end = Offset(size.width, verticalOffset),
                    strokeWidth = strokeWidth
                )
            },
            style = MaterialTheme.typography.labelLarge.copy(
                color = MaterialTheme.colorScheme.primary
            )
        )
    }
}

/**
 * Uses start alignment and no onLongClick, so this preview exercises the TextButton branch across
 * font scales.
 */
@PreviewFontScale
@Composable
private fun TextButtonPreviewFontSize() = WetterComPreview {
    TertiaryButton(
        text = "Tertiary",
        textAlign = TextAlign.Start
    ) { }
}
