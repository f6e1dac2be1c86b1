/*
 * Holds one reusable composable lambda that shows the loading screen over a solid blue box filling
 * all available space. It is created once through composableLambdaInstance and cast to a plain
 * composable type.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Shared composable lambdas of ForecastLoadingScreen.kt.
 */
object ComposableSingletonsForecastLoadingScreen {

    internal val previewContent: @Composable () -> Unit = composableLambdaInstance(
        /* key = */ -1691827861,
        /* tracked = */ false,
        /* block = */ @Composable {
            // fillMaxSize comes before background, so the blue covers the whole filled area.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Blue),
            ) {
                ForecastLoadingScreen()
            }
        },
    ) as @Composable () -> Unit
}
