/*
 * Maps the settings top bar onto WComTopBarScreen and turns back and close taps into
 * TopBarCommonUserAction values passed to one callback. Two light/dark previews cover the
 * back-only and close-only states.
 */
package com.sysato.shared.ui.topbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.sysato.shared.R
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.ui.topbar.action.TopBarCommonUserAction
import com.sysato.shared.ui.topbar.model.TopBarCommonUiState

/**
 * Settings top bar. It sends back and close taps to onUserAction as user actions, shows the close
 * button among the actions rather than in the navigation slot, and leaves the title content empty.
 */
@Composable
fun TopBarSettingsContent(
    state: TopBarCommonUiState,
    onUserAction: (TopBarCommonUserAction) -> Unit
) {
    // With showCloseButton false, the close control comes only from the actions slot, and only
    // when state.hasClosButton is true.
    WComTopBarScreen(
        state = state,
        showCloseButton = false,
        onBackClick = { onUserAction(TopBarCommonUserAction.OnBackClick) },
        actions = {
            if (state.hasClosButton) {
                // The composable sends OnCloseClick and leaves it to the caller what closing does.
                IconButton(onClick = { onUserAction(TopBarCommonUserAction.OnCloseClick) }) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = stringResource(R.string.talkback_close)
                    )
                }
            }
        },
        title = state.title,
        titleContent = {}
    )
}

@Composable
@PreviewLightDark
private fun TopBarScreenWithLogoAndBackPreview() {
    WetterComPreview {
        // Back button with no close button, so the actions slot renders nothing.
        val ui = TopBarCommonUiState(
            title = "Settings",
            isLogoVisible = true,
            hasClosButton = false,
            hasBackButton = true
        )
        // The empty callback ignores every action, since the preview has nothing to navigate.
        TopBarSettingsContent(ui) {}
    }
}

@Composable
@PreviewLightDark
private fun TopBarScreenWithoutLogoAndClosePreview() {
    WetterComPreview {
        // Close button with no back button, so the close icon appears among the actions.
        val ui = TopBarCommonUiState(
            title = "Settings",
            isLogoVisible = false,
            hasClosButton = true,
            hasBackButton = false
        )
        TopBarSettingsContent(ui) {}
    }
}
