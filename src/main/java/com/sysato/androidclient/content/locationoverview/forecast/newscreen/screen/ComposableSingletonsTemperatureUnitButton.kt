/*
 * Holds one reusable composable lambda that previews TemperatureUnitButton in its visible,
 * enabled, Celsius state with a no-op click handler, framed by a blue box. The block is wrapped
 * once through composableLambdaInstance and cast to a plain composable function type.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.TemperatureUnitButtonUiState

/**
 * Shared composable lambdas of TemperatureUnitButton.kt.
 */
object ComposableSingletonsTemperatureUnitButton {

    internal val previewContent: @Composable () -> Unit = composableLambdaInstance(
        /* key = */ 795478641,
        /* tracked = */ false,
        /* block = */ @Composable {
            // background is applied before padding, so the blue fills the 10 dp margin around the
            // button as well as the area behind it.
            Box(
                modifier = Modifier
                    .background(color = Color.Blue)
                    .padding(10.dp),
            ) {
                TemperatureUnitButton(
                    state = TemperatureUnitButtonUiState(
                        isVisible = true,
                        isCelsius = true,
                        isEnabled = true,
                    ),
                    onClick = { },
                )
            }
        },
    ) as @Composable () -> Unit
}
