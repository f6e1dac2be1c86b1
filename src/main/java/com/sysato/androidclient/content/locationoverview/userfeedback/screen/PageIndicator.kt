/*
 * Draws a horizontal row of count bars, each 34 by 4 dp with rounded ends. The bar whose index
 * equals selectedIndex() is drawn in the outline colour and the others in outlineVariant. A count
 * of zero draws nothing.
 */
package com.sysato.androidclient.content.locationoverview.userfeedback.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun PageIndicator(
    count: Int,
    selectedIndex: () -> Int,
    modifier: Modifier = Modifier
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        repeat(count) { index ->
            val isSelected = index == selectedIndex()
            Box(
                modifier = Modifier
                    .width(34.dp)
                    .height(4.dp)
                    .background(
                        color = if (isSelected) MaterialTheme.colorScheme.outline else MaterialTheme.colorScheme.outlineVariant,
                        shape = RoundedCornerShape(2.dp)
                    )
            )
            // A gap is added only between bars, so the row is 34n + 4(n − 1) dp wide; for example,
            // 3 bars give 102 + 8 = 110 dp.
            if (index != count - 1) {
                Spacer(Modifier.width(4.dp))
            }
        }
    }
}
