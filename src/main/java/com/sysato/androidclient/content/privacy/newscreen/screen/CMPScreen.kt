/*
 * Renders the consent screen from a ConsentScreenUiState and passes every user choice up through
 * onAction as a ConsentUserAction, so all decisions live with the caller. The main content appears
 * only once vendorCount is non-null. Until then, only the loading spinner can show, and only while
 * loading is true. onResume is called on each ON_RESUME lifecycle event, which lets the caller
 * refresh the state whenever the screen comes back to the foreground.
 */
package com.sysato.androidclient.content.privacy.newscreen.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.sysato.androidclient.R
import com.sysato.androidclient.content.privacy.newscreen.action.ConsentUserAction
import com.sysato.androidclient.content.privacy.newscreen.uistate.ConsentScreenUiState
import com.sysato.shared.theme.BoxWithSystemBarsPadding
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.theme.PrimaryButton
import com.sysato.shared.theme.TertiaryButton
import com.sysato.shared.ui.WComLogo

@Composable
fun CMPScreen(
    state: ConsentScreenUiState,
    onResume: () -> Unit,
    onAction: (ConsentUserAction) -> Unit = {},
) {
    // Read here during composition because the settings actions carry the context, and the click
    // lambdas that build them run outside composition, where LocalContext cannot be read.
    val context = LocalContext.current

    // Fires on the first resume and again each time the screen returns to the foreground, so
    // onResume may be called many times for one screen instance.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        onResume()
    }
    // Keyed on state.vendorCount, so it always mirrors the current value; a null here hides all of
    // the content below.
    val vendorCount = remember(state.vendorCount) { state.vendorCount }

    BoxWithSystemBarsPadding(
        modifier =
            Modifier
                .background(MaterialTheme.colorScheme.surfaceVariant)
                .fillMaxSize(),
    ) {
        // With a null count, nothing but the optional spinner is drawn inside the box.
        vendorCount?.let { count ->
            Column(
                modifier =
                    Modifier.padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val scrollState = rememberScrollState()
                Spacer(modifier = Modifier.height(20.dp))
                // The logo is clickable with indication set to null, so no ripple shows; the
                // remembered interaction source keeps the same instance across recompositions.
                WComLogo(
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onAction(ConsentUserAction.LogoClicked) }
                    ),
                    premium = state.isPremium
                )
                // weight(1f) gives this scrolling column all the height left after the logo and
                // the two buttons, so the buttons stay pinned at the bottom and only the text
                // scrolls.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = 20.dp)
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    ConsentTitle(text = stringResource(id = R.string.onboarding_opt_in_title))
                    ConsentSubTitle(
                        modifier = Modifier.padding(top = 4.dp),
                        text = stringResource(id = R.string.onboarding_opt_in_subtitle)
                    )
                    // The count is both formatted into the string resource and passed as
                    // partnerCount; for example, a vendorCount of 50 fills the placeholder with
                    // 50.
                    ConsentDescription(
                        modifier = Modifier
                            .padding(vertical = 12.dp),
                        description = stringResource(id = R.string.onboarding_opt_in_text, count),
                        partnerCount = count,
                        onClick = { onAction(ConsentUserAction.OpenPrivacySettingsClicked(context)) }
                    )
                    OnboardingPrivacyImprintLinks(
                        modifier = Modifier
                            .padding(top = 20.dp)
                            .align(Alignment.Start),
                        onPrivacyClick = { onAction(ConsentUserAction.PrivacyPolicyLinkClicked) },
                        onImprintClick = { onAction(ConsentUserAction.ImprintLinkClicked) }
                    )
                }
                // Acceptance can be blocked through acceptButtonEnabled, while the settings button
                // below has no enabled flag and stays clickable.
                PrimaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp),
                    text = stringResource(id = R.string.onboarding_opt_in_button_accept),
                    enabled = state.acceptButtonEnabled,
                    onClick = { onAction(ConsentUserAction.AcceptAllClicked) }
                )
                // Sends the same OpenPrivacySettingsClicked action as the description's link, so
                // both routes reach settings identically.
                TertiaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                        .padding(top = 12.dp, bottom = 20.dp),
                    text = stringResource(id = R.string.onboarding_opt_in_button_settings),
                    textAlign = TextAlign.Center,
                    onClick = { onAction(ConsentUserAction.OpenPrivacySettingsClicked(context)) },
                )

            }
        }
        // Drawn after the content so it sits on top, centered in the box; it can appear over the
        // content when loading is true and vendorCount is already set.
        if (state.loading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}

/**
 * Previews light and dark themes plus a 1280x800 dp device, with fixed sample state and onAction
 * left at its no-op default.
 */
@PreviewLightDark
@Preview(device = "spec:width=1280dp,height=800dp,dpi=240")
@Composable
private fun CMPScreenPreview() {
    WetterComPreview {
        CMPScreen(
            state = ConsentScreenUiState(
                loading = false,
                vendorCount = 50,
                isPremium = false,
                acceptButtonEnabled = true
            ),
            onResume = {}
        )
    }
}
