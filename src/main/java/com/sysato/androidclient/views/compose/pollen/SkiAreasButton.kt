/*
 * Draws a rounded, tappable chip with a ski-area icon and a one-line label, plus previews in light
 * and dark themes and on a tablet-sized canvas. The caller supplies onClick, which the chip's
 * clickable modifier calls. The caller's modifier is applied before the chip's own background,
 * clip and padding.
 */
package com.sysato.androidclient.views.compose.pollen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.sysato.androidclient.R
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.theme.LightSurface5
import com.sysato.shared.theme.neutral100

@Composable
fun SkiAreasButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The same shape is used for both the background and the clip, so the fill and the ripple
    // bounds share the same 12 dp corners.
    val shape = RoundedCornerShape(12.dp)
    // Modifier order matters here: clip comes before clickable so the ripple stays inside the
    // rounded corners, and padding comes last so the padded area is also part of the touch target.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .background(color = LightSurface5.copy(alpha = 0.4f), shape = shape)
            .clip(shape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onClick
            )
            .padding(horizontal = 8.dp, vertical = 10.dp)
    ) {
        // A null description marks the icon as decorative, and the text label beside it carries
        // the meaning.
        Icon(
            painter = painterResource(R.drawable.ic_ski_area),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = neutral100,
        )
        Spacer(modifier = Modifier.width(4.dp))
        // With softWrap off and maxLines set to 1, a long label is cut off rather than wrapped
        // onto a second line.
        Text(
            text = stringResource(R.string.ski_area_button_label),
            softWrap = false,
            maxLines = 1,
            style = MaterialTheme.typography.labelMedium.copy(
                color = neutral100,
                fontWeight = FontWeight.SemiBold,
            )
        )
    }
}

@Composable
@PreviewLightDark
private fun SkiAreasButtonPreviewLightDark() {
    WetterComPreview {
        SkiAreasButton(
            modifier = Modifier,
            onClick = {}
        )
    }
}

/**
 * Renders on a 1280 by 800 dp canvas at 240 dpi with no background.
 */
@Composable
@Preview(showBackground = false, device = "spec:width=1280dp,height=800dp,dpi=240")
private fun SkiAreasButtonPreviewTablet() {
    WetterComPreview {
        SkiAreasButton(
            modifier = Modifier,
            onClick = {},
        )
    }
}
