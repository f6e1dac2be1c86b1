/*
 * Stores one composable lambda that renders OnboardingPrivacyImprintTermsOfUseLinks with a plain
 * Modifier and three click handlers that ignore every click.
 */
package com.sysato.androidclient.content.privacy.newscreen.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("UnusedContent")
internal object ComposableSingletonsOnboardingLinks {
    val onboardingLinksPreview: @Composable () -> Unit = {
        OnboardingPrivacyImprintTermsOfUseLinks(
            modifier = Modifier,
            onPrivacyClicked = {},
            onImprintClicked = {},
            onTermsOfUseClicked = {},
        )
    }
}
