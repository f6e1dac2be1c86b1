/*
 * Connects a view model to a stateless layout for the consent prompt. ConsentScreen starts a
 * collector on the view model's state flow that calls finish when closeScreen is set, then calls
 * initialize. It also collects the same flow as Compose state and passes each value to
 * ConsentScreenState. ConsentScreenState draws from that state only, and sends button presses back
 * as ConsentScreenAction values through onScreenAction.
 */
package com.sysato.androidclient.content.privacy.newscreen.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sysato.androidclient.R
import com.sysato.androidclient.content.privacy.newscreen.ConsentScreenViewModel
import com.sysato.androidclient.content.privacy.newscreen.uistate.ConsentScreenUiState
import com.sysato.shared.theme.PrimaryButton
import com.sysato.shared.theme.SecondaryButton
import com.sysato.shared.theme.TertiaryButton
import com.sysato.shared.theme.WetterComPreview
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
fun ConsentScreen(viewModel: ConsentScreenViewModel, finish: () -> Unit) {
    // Keyed on Unit, so the effect runs once while the screen stays composed, and its collector is
    // cancelled when the screen leaves. launchIn returns at once, so the collector is already
    // running before initialize emits any state.
    LaunchedEffect(Unit) {
        // Close the screen as soon as the state asks for it
        viewModel.screenStateFlow.onEach {
            if (it.closeScreen) finish()
        }.launchIn(this)

        viewModel.initialize()
    }

    // Reading value here makes the screen recompose for every new state from the flow.
    val screenUiState = viewModel.screenStateFlow.collectAsState().value

    ConsentScreenState(
        state = screenUiState,
        onScreenAction = viewModel::onScreenAction
    )
}

@Composable
internal fun ConsentScreenState(
    state: ConsentScreenUiState,
    onScreenAction: (ConsentScreenAction) -> Unit = {},
) {
    val context = LocalContext.current
    // Keyed on vendorCount, so it is read again only when the count changes.
    val vendorCount = remember(state.vendorCount) {
        state.vendorCount
    }

    Box(
        modifier = Modifier, contentAlignment = Alignment.TopStart
    ) {
        // A null count hides the text and all three buttons, leaving at most the spinner.
        if (vendorCount != null) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier.padding(10.dp),
                    text = stringResource(R.string.onboarding_opt_in_text, vendorCount)
                )

                // Takes the leftover vertical space in the Column, placing the buttons below it.
                Spacer(modifier = Modifier.weight(1f))

                PrimaryButton(
                    text = "Accept all",
                    onClick = { onScreenAction(AcceptAllClicked) },
                    modifier = Modifier.fillMaxWidth(),
                )

                SecondaryButton(
                    text = "Deny all",
                    onClick = { onScreenAction(DenyAllClicked) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp),
                )

                TertiaryButton(
                    text = "Privacy settings",
                    onClick = { onScreenAction(OpenPrivacySettingsClicked(context)) },
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                )
            }
        }

        // Drawn after the Column in the Box, so the spinner sits centred on top of the content.
        // Both can show at once: the preview uses vendorCount 10 with loading true.
        if (state.loading) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}

@Preview
@Composable
fun ConsentScreenPreview() {
    WetterComPreview {
        ConsentScreenState(
            ConsentScreenUiState(
                vendorCount = 10,
                loading = true,
                closeScreen = false,
            )
        )
    }
}
