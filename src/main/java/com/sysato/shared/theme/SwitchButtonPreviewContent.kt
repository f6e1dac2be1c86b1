/*
 * Supplies a sample SwitchButton through an object that implements @Composable () -> Unit, so it
 * can be passed where a composable lambda is expected, and invoke renders it.
 */
package com.sysato.shared.theme

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Composable content showing a switch button aligned to the bottom end of a full-size box.
 */
internal object SwitchButtonPreviewContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // align(BottomEnd) overrides the Box's TopStart default for this child. Because
            // padding comes before height, the switch is 40dp tall inside a 70dp slot.
            SwitchButton(
                modifier = Modifier
                    .padding(15.dp)
                    .height(40.dp)
                    .align(Alignment.BottomEnd),
                leftText = "List",
                rightText = "Grid"
            )
        }
    }
}
