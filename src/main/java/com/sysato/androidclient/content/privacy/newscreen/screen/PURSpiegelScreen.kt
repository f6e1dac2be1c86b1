/*
 * Renders a consent onboarding screen from a ConsentScreenUiState and passes each tap upward as a
 * ConsentUserAction through onUserAction, so the caller does all the handling. The state drives
 * the layout: vendorCount gates the whole content column, monthlyPrice feeds the ad-free card text
 * through buildAdFreeDescription, and loading disables the buttons and shows a blocking overlay.
 * OptionCard is the shared layout for the two offer cards. onResume runs on every lifecycle resume
 * so the caller can refresh the state. The previews cover the normal, German night-mode,
 * wide-screen and loading cases.
 */
package com.sysato.androidclient.content.privacy.newscreen.screen

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.foundation.LocalIndication
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect

import com.sysato.androidclient.R
import com.sysato.androidclient.content.privacy.newscreen.action.ConsentUserAction
import com.sysato.androidclient.content.privacy.newscreen.uistate.ConsentScreenUiState
import com.sysato.shared.theme.BoxWithSystemBarsPadding
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.theme.PrimaryButton
import com.sysato.shared.theme.SecondaryButton
import com.sysato.shared.ui.WComLogo

/**
 * Applied through Modifier.alpha to the overlay Box only, so its background fill is slightly
 * translucent while the spinner and text drawn beside it stay fully opaque.
 */
private const val LOADING_OVERLAY_ALPHA = 0.95f

/**
 * If vendorCount is null, the content column is not composed at all. Only the surfaceVariant
 * background shows, plus the overlay when loading is true.
 */
@Composable
fun PURSpiegelScreen(
    state: ConsentScreenUiState,
    onResume: () -> Unit,
    onUserAction: (ConsentUserAction) -> Unit = {},
) {
    // Remembered at the top of the screen, so the scroll position survives recompositions such as
    // loading switching on and off.
    val scrollState = rememberScrollState()
    val tapSource = remember { MutableInteractionSource() }

    // The effect calls onResume on every ON_RESUME of the current lifecycle owner, including the
    // first one and each return from another screen, for as long as this composable stays in
    // composition.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        onResume.invoke()
    }

    // Captured here because the PrivacyCenterClicked and OpenPrivacySettingsClicked actions carry
    // a Context that the caller needs.
    val context = LocalContext.current
    // Read once outside the Box so the same string serves both the accept button label and the
    // overlay caption.
    val processingText = stringResource(id = R.string.processing)
    BoxWithSystemBarsPadding(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colorScheme.surfaceVariant),
    ) {
        // While loading, the accept button reads the processing text instead of its normal label,
        // and it is also disabled.
        val acceptContinueText = if (state.loading) {
            processingText
        } else {
            stringResource(id = R.string.pur_onboarding_accept_continue)
        }

        state.vendorCount?.let { vendorsCount ->
            val descriptionText = stringResource(
                id = R.string.pur_onboarding_partners_detail_text,
                vendorsCount,
            )

            // widthIn caps the column at 640dp on wide screens, such as the 1280dp preview, and
            // TopCenter centers that capped column horizontally. verticalScroll lets long content
            // scroll on short screens.
            Column(
                modifier = Modifier
                    .widthIn(max = 640.dp)
                    .padding(horizontal = 20.dp)
                    .align(Alignment.TopCenter)
                    .verticalScroll(state = scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.size(20.dp))
                // The logo is clickable and sends LogoClicked, but indication = null suppresses
                // the ripple. hideFromAccessibility keeps the logo out of the accessibility tree,
                // so it is neither announced nor offered as an action.
                WComLogo(
                    modifier = Modifier
                        .semantics { this.hideFromAccessibility() }
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { onUserAction(ConsentUserAction.LogoClicked) },
                        ),
                    premium = state.isPremium,
                )
                Spacer(modifier = Modifier.size(20.dp))
                Text(
                    text = stringResource(id = R.string.pur_spiegel_welcome),
                    style = MaterialTheme.typography.headlineSmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(35.dp))

                // First card
                OptionCard(
                    title = stringResource(id = R.string.pur_spiegel_title_free_of_charge),
                    description = stringResource(id = R.string.pur_spiegel_description_free_of_charge),
                    buttonText = acceptContinueText,
                    enabled = !state.loading,
                    onClick = { onUserAction(ConsentUserAction.AcceptAllClicked) },
                )

                Spacer(modifier = Modifier.height(16.dp))

                // Second card
                OptionCard(
                    title = stringResource(id = R.string.pur_spiegel_title_Ad_free),
                    description = buildAdFreeDescription(state = state),
                    buttonText = stringResource(id = R.string.pur_onboarding_subscribe_to_premium),
                    enabled = !state.loading,
                    onClick = { onUserAction(ConsentUserAction.SubscribeToPremiumClicked) },
                )

                Spacer(modifier = Modifier.height(16.dp))

                // Privacy center button
                SecondaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.pur_privacy_center_button),
                    enabled = !state.loading,
                    onClick = { onUserAction(ConsentUserAction.PrivacyCenterClicked(context)) },
                )

                // Description
                ConsentDescription(
                    modifier = Modifier
                        .padding(top = 30.dp)
                        .indication(tapSource, LocalIndication.current),
                    description = descriptionText,
                    partnerCount = vendorsCount,
                    onClick = { onUserAction(ConsentUserAction.OpenPrivacySettingsClicked(context)) },
                )

                // Privacy policy, imprint and terms of use links
                OnboardingPrivacyImprintTermsOfUseLinks(
                    modifier = Modifier.padding(top = 20.dp),
                    onPrivacyClick = { onUserAction(ConsentUserAction.PrivacyPolicyLinkClicked) },
                    onImprintClick = { onUserAction(ConsentUserAction.ImprintLinkClicked) },
                    onTermsClick = { onUserAction(ConsentUserAction.TermsOfUseClicked) },
                )

                Spacer(modifier = Modifier.height(42.dp))
            }
        }

        // Overlay
        if (state.loading) {
            // The overlay is declared after the Column, so it is drawn on top of it inside the
            // Box. The 0.95 alpha lets the content show through faintly. The overlay takes every
            // tap so nothing behind it reacts, and the option buttons are also switched off
            // through enabled = !state.loading.
            Box(
                modifier = Modifier
                    .alpha(LOADING_OVERLAY_ALPHA)
                    .background(color = MaterialTheme.colorScheme.surfaceVariant)
                    .fillMaxSize()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {},
                    ),
            )
            // This Column is a sibling of the overlay Box, not its child, so the alpha does not
            // fade it. Because it is declared later, it draws above the overlay, centered on
            // screen.
            Column(
                modifier = Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                CircularProgressIndicator()
                Text(
                    text = processingText,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 12.dp),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}

/**
 * Appends the formatted monthly price to the ad-free description. For example, with monthlyPrice
 * "€ 2,99" and the per-month string P, the result is the description followed by " € 2,99 / P.".
 * When monthlyPrice is null, only the description is returned.
 */
@Composable
private fun buildAdFreeDescription(state: ConsentScreenUiState): String {
    val description = stringResource(id = R.string.pur_spiegel_description_Ad_free)
    // The per-month string is looked up only when a price exists, inside the let block.
    val price = state.monthlyPrice?.let {
        val perMonth = stringResource(R.string.pur_price_per_month)
        " $it / $perMonth."
    }
    // An empty fallback keeps the description on its own when there is no price, so no "null" text
    // is appended.
    return description + (price ?: "")
}

/**
 * Lays out one offer as a surface-colored card: a title in the primary color, a body text and a
 * full-width PrimaryButton. The caller supplies the enabled state and the click handler, so the
 * card holds no logic of its own.
 */
@Composable
private fun OptionCard(
    title: String,
    description: String,
    buttonText: String,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    Card(
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
    ) {
        // The asymmetric padding (12dp top, 20dp bottom) frames the title-to-button stack inside
        // the card.
        Column(
            modifier = Modifier.padding(start = 24.dp, top = 12.dp, end = 24.dp, bottom = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.titleLarge,
                color = MaterialTheme.colorScheme.primary,
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = description,
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurface,
            )
            Spacer(modifier = Modifier.height(24.dp))
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = buttonText,
                enabled = enabled,
                onClick = onClick,
            )
        }
    }
}

/**
 * Renders three variants: the default, a German-locale night-mode version, and a 1280x800dp
 * landscape device that shows the 640dp width cap.
 */
@Preview
@Preview(locale = "de", uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)
@Preview(device = "spec:width=1280dp,height=800dp,dpi=240")
@Composable
private fun PURSpiegelScreenPreview() = WetterComPreview {
    // vendorCount must be non-null here, or the preview would show an empty background.
    PURSpiegelScreen(
        state = ConsentScreenUiState(
            vendorCount = 360,
            monthlyPrice = "€ 2,99",
        ),
        onResume = {},
    )
}

/**
 * With loading = true, this preview shows the translucent overlay, the spinner and the processing
 * label above disabled cards.
 */
@Preview
@Composable
private fun PURSpiegelScreenLoadingPreview() = WetterComPreview {
    PURSpiegelScreen(
        state = ConsentScreenUiState(
            vendorCount = 360,
            monthlyPrice = "€ 2,99",
            loading = true,
        ),
        onResume = {},
    )
}
