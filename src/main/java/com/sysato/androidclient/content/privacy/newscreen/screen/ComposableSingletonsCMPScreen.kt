/*
 * Keeps one composable lambda in an object, so every reference reuses the same instance that
 * renders CMPScreen with fixed inputs.
 */
package com.sysato.androidclient.content.privacy.newscreen.screen

import androidx.compose.runtime.Composable
import com.sysato.androidclient.content.privacy.newscreen.uistate.ConsentScreenUiState

@Suppress("UnusedContent")
internal object ComposableSingletonsCMPScreen {
    /**
     * The fixed state has content loaded, version 10 and isPriaContentAvailable false, and
     * onAction ignores every action.
     */
    val cmpScreenPreview: @Composable () -> Unit = {
        CMPScreen(
            uiState = ConsentScreenUiState(
                isPriaContentAvailable = false,
                version = 10,
                isContentLoaded = true
            ),
            onAction = {},
        )
    }
}
