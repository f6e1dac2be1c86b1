/*
 * Stores two composable lambdas that render PURSpiegelScreen with the same loaded state, version
 * 10 and a no-op action handler, differing only in isPriaContentAvailable.
 */
package com.sysato.androidclient.content.privacy.newscreen.screen

import androidx.compose.runtime.Composable
import com.sysato.androidclient.content.privacy.newscreen.uistate.ConsentScreenUiState

@Suppress("UnusedContent")
internal object ComposableSingletonsPURSpiegelScreen {
    val withoutPriaContentPreview: @Composable () -> Unit = {
        PURSpiegelScreen(
            uiState = ConsentScreenUiState(
                isPriaContentAvailable = false,
                version = 10,
                isContentLoaded = true
            ),
            onAction = {},
        )
    }

    /**
     * Same inputs as the lambda above except isPriaContentAvailable is true, so the screen can be
     * drawn with that flag in each state.
     */
    val withPriaContentPreview: @Composable () -> Unit = {
        PURSpiegelScreen(
            uiState = ConsentScreenUiState(
                isPriaContentAvailable = true,
                version = 10,
                isContentLoaded = true
            ),
            onAction = {},
        )
    }
}
