package com.sysato.shared.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private val switchButtonLambda: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // align overrides the Box's TopStart for this child. Padding comes first, so it is 70dp
        // tall: 40dp plus 15dp on each side.
        SwitchButton(
            option1 = "List",
            option2 = "Grid",
            modifier = Modifier
                .padding(15.dp)
                .height(40.dp)
                .align(Alignment.BottomEnd)
        )
    }
}
