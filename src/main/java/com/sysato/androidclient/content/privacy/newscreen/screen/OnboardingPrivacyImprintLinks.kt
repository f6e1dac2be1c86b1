/*
 * Draws two underlined, primary-coloured text links from string resources side by side, with a
 * plain separator between them, and passes each tap to its own callback. The component holds no
 * state, so all behaviour comes from the lambdas passed in.
 */
package com.sysato.androidclient.content.privacy.newscreen.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextDecoration

import com.sysato.androidclient.R

@Composable
internal fun OnboardingPrivacyImprintLinks(
    modifier: Modifier = Modifier,
    onPrivacyPolicyClicked: () -> Unit,
    onImprintClicked: () -> Unit
) {
    // Arrangement.Start packs the items at the leading edge, and Alignment.Top is the row default
    // that the separator overrides.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The character offset that ClickableText hands to onClick is ignored, so a tap anywhere
        // on the label fires the privacy callback.
        ClickableText(
            text = AnnotatedString(text = stringResource(id = R.string.onboarding_opt_in_privacy)),
            style = MaterialTheme.typography.labelMedium.copy(
                color = MaterialTheme.colorScheme.primary,
                textDecoration = TextDecoration.Underline
            ),
            onClick = { onPrivacyPolicyClicked.invoke() }
        )
        // The separator centres itself vertically and keeps the link colour but has no underline
        // and no click handler.
        Text(
            text = " | ",
            modifier = Modifier.align(Alignment.CenterVertically),
            style = MaterialTheme.typography.labelMedium.copy(
                color = MaterialTheme.colorScheme.primary,
            )
        )
        // Uses the same styling as the first link, with a different label resource and callback.
        ClickableText(
            text = AnnotatedString(text = stringResource(id = R.string.onboarding_opt_in_imprint)),
            style = MaterialTheme.typography.labelMedium.copy(
                color = MaterialTheme.colorScheme.primary,
                textDecoration = TextDecoration.Underline
            ),
            onClick = { onImprintClicked.invoke() }
        )
    }
}
