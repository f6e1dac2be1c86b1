/*
 * Stores one composable lambda that renders ConsentDescription with fixed sample arguments.
 */
package com.sysato.androidclient.content.privacy.newscreen.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.sysato.androidclient.R

@Suppress("UnusedContent")
internal object ComposableSingletonsConsentScreenItems {
    val consentDescriptionPreview: @Composable () -> Unit = {
        ConsentDescription(
            description = stringResource(id = R.string.pur_onboarding_partners_detail_text, 2),
            privacyUuid = 2,
            onPolicyClicked = {},
        )
    }
}
