/*
 * Screen shell for widget configuration: a Scaffold with the settings top bar above the caller's
 * content.
 */
package com.sysato.widget.general.configuration.newScreen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.sysato.shared.ui.topbar.TopBarSettingsContent
import com.sysato.shared.ui.topbar.model.TopBarCommonUiState
import com.sysato.widget.general.action.WidgetUserAction

@Composable
fun WidgetTopBarScreen(
    topBarUiState: TopBarCommonUiState,
    onUserAction: (WidgetUserAction) -> Unit,
    content: @Composable () -> Unit
) {
    // Each top-bar click is wrapped in WidgetUserAction.TopBarUserAction and passed to
    // onUserAction.
    Scaffold(
        topBar = {
            TopBarSettingsContent(state = topBarUiState) { topBarClickAction ->
                onUserAction(
                    WidgetUserAction.TopBarUserAction(
                        action = topBarClickAction
                    )
                )
            }
        }
    ) { contentPadding ->
        Box(
            modifier = Modifier.padding(contentPadding),
            contentAlignment = Alignment.TopStart
        ) {
            // The Scaffold's contentPadding keeps this content below the top bar instead of drawn
            // under it, aligned to the top start.
            content()
        }
    }
}
