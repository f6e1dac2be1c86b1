/*
 * Holds one reusable composable lambda that renders the quick-link item. Its button state is built
 * with a single null argument, and its click handler is a no-op. It is created once via
 * composableLambdaInstance.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastQuickLinkButtonsUiState

/**
 * Shared composable lambdas of ForecastQuickLinkItem.kt.
 */
object ComposableSingletonsForecastQuickLinkItem {

    internal val previewContent: @Composable () -> Unit = composableLambdaInstance(
        /* key = */ -1325344761,
        /* tracked = */ false,
        /* block = */ @Composable {
            ForecastQuickLinkItem(uiState = ForecastQuickLinkButtonsUiState(null), onClick = {})
        },
    ) as @Composable () -> Unit
}
