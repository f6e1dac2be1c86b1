/*
 * Wraps screen content in a Material 3 Scaffold whose top bar is the shared settings top bar,
 * which receives the given state and reports its user actions through onUserAction.
 */
package com.sysato.widget.general.configuration.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.sysato.shared.ui.topbar.TopBarSettingsContent
import com.sysato.shared.ui.topbar.action.TopBarCommonUserAction
import com.sysato.shared.ui.topbar.model.TopBarCommonUiState

/**
 * The Box applies the Scaffold's padding values, so the content is laid out below the top bar
 * instead of underneath it.
 */
@Composable
internal fun WidgetTopBarScreen(
    state: TopBarCommonUiState,
    onUserAction: (TopBarCommonUserAction) -> Unit,
    content: (@Composable () -> Unit),
) = Scaffold(
    topBar = {
        TopBarSettingsContent(
            state = state,
            onUserAction = onUserAction
        )
    }
) { paddingValues ->
    Box(
        modifier = Modifier.padding(paddingValues),
    ) { content() }
}
