/*
 * Draws a 28dp rounded square tinted by getSeverityColor for the given severity, with the severity
 * value centred inside. The preview lays out the four valid levels and one out-of-range value side
 * by side.
 */
package com.sysato.androidclient.content.pollen.newscreen.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sysato.androidclient.content.pollen.newscreen.util.getSeverityColor
import com.sysato.shared.theme.bodyMedium
import com.sysato.shared.theme.light_onSurfaceAndContainer

@Composable
fun SeverityNumber(
    severity: Int,
) {
    // Both values are keyed on severity, so they are recomputed only when the severity changes
    // between recompositions.
    val severityColor = remember(severity) { getSeverityColor(severity) }
    // Only 0 through 3 are shown as digits. Any other value renders as a dash: 2 gives "2", while
    // 4 or -1 gives "-".
    val stringString = remember(severity) {
        if (severity in 0..3) severity.toString() else "-"
    }
    Box(
        Modifier
            .size(28.dp)
            .background(severityColor, RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = stringString,
            modifier = with(Modifier) {
                // The text gets the same 28dp size as the box and then centres its content in that
                // area. This keeps the label centred even though the box aligns children to the
                // top start.
                size(28.dp)
                    .wrapContentSize(Alignment.Center)
            },
            style = bodyMedium.copy(
                color = light_onSurfaceAndContainer
            )
        )
    }
}

@Preview
@Composable
private fun SeverityNumberPreview() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        SeverityNumber(
            severity = 0,
        )
        SeverityNumber(
            severity = 1,
        )
        SeverityNumber(
            severity = 2,
        )

        SeverityNumber(
            severity = 3,
        )

        // -1 exercises the out-of-range path that shows a dash.
        SeverityNumber(
            severity = -1,
        )
    }
}
