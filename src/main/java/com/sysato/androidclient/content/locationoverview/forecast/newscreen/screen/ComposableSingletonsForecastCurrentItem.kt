/*
 * Holds one reusable composable lambda that renders the current-conditions item from fixed sample
 * data inside a box with a minimum height. composableLambdaInstance wraps the block once, so every
 * caller reads the same instance.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.sysato.androidclient.content.locationoverview.forecast.newscreen.screen.preview.forecastCurrentItemPreview

/**
 * Shared composable lambdas of ForecastCurrentItem.kt.
 */
object ComposableSingletonsForecastCurrentItem {

    internal val previewContent: @Composable () -> Unit = composableLambdaInstance(
        /* key = */ 861859363,
        /* tracked = */ false,
        /* block = */ @Composable {
            // The 424 dp minimum height takes effect only when the parent leaves the minimum open.
            Box(modifier = Modifier.defaultMinSize(minHeight = 424.dp)) {
                ForecastCurrentItem(forecastCurrentItemPreview, 0, onClick = { })
            }
        },
    ) as @Composable () -> Unit
}
