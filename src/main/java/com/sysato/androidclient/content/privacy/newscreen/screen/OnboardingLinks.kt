/*
 * Builds the onboarding footer's legal links in two layouts, and clicks only call the lambdas the
 * caller passes in. The three-link version puts every label and separator into one AnnotatedString
 * and shows it in a single Text, so the line wraps and centres as one paragraph. The two-link
 * version places separate clickable texts side by side in a Row. Neither composable keeps any
 * state, and the preview shows both in a Column.
 */
package com.sysato.androidclient.content.privacy.newscreen.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.PreviewFontScale

import com.sysato.androidclient.R
import com.sysato.shared.theme.WetterComPreview

@Composable
internal fun OnboardingPrivacyImprintTermsOfUseLinks(
    modifier: Modifier = Modifier,
    onPrivacyClick: () -> Unit,
    onImprintClick: () -> Unit,
    onTermsClick: () -> Unit
) {
    // Underlined primary text, applied only to the link spans through linkStyles.
    val linkStyle = MaterialTheme.typography.labelMedium.copy(
        color = MaterialTheme.colorScheme.primary,
        textDecoration = TextDecoration.Underline
    )

    // Separator style: the same colour without the underline, turned into a SpanStyle so it can
    // style a span inside the annotated string.
    val style = MaterialTheme.typography.labelMedium.copy(
        color = MaterialTheme.colorScheme.primary
    ).toSpanStyle()

    val linkStyles = TextLinkStyles(
        style = linkStyle.toSpanStyle()
    )

    val privacyPolicyText = stringResource(R.string.onboarding_opt_in_privacy)
    val imprintText = stringResource(R.string.onboarding_opt_in_imprint)
    val termsOfUseText = stringResource(R.string.shop_terms_of_service_highlight)

    val text = buildAnnotatedString {
        // The tag is just the visible label and nothing looks it up. The tap is handled by the
        // listener, which forwards to the matching callback, and the next two links follow the
        // same pattern.
        withLink(
            LinkAnnotation.Clickable(
                tag = privacyPolicyText,
                styles = linkStyles,
                linkInteractionListener = { onPrivacyClick() }
            )
        ) {
            append(privacyPolicyText)
        }
        // The " | " separators sit outside every link span, so tapping one triggers no callback.
        withStyle(style) {
            append(" | ")
        }
        withLink(
            LinkAnnotation.Clickable(
                tag = imprintText,
                styles = linkStyles,
                linkInteractionListener = { onImprintClick() }
            )
        ) {
            append(imprintText)
        }
        withStyle(style) {
            append(" | ")
        }
        withLink(
            LinkAnnotation.Clickable(
                tag = termsOfUseText,
                styles = linkStyles,
                linkInteractionListener = { onTermsClick() }
            )
        ) {
            append(termsOfUseText)
        }
    }

    // fillMaxWidth plus TextAlign.Center keeps the links centred across the full width, including
    // each wrapped line. The link spans' own styles override this base colour.
    Text(
        modifier = modifier.fillMaxWidth(),
        text = text,
        style = MaterialTheme.typography.labelMedium.copy(
            textAlign = TextAlign.Center
        )
    )
}

@Composable
internal fun OnboardingPrivacyImprintLinks(
    modifier: Modifier = Modifier,
    onPrivacyClick: () -> Unit,
    onImprintClick: () -> Unit
) {
    // A Row does not wrap, so both links and the separator stay on one line.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The onClick offset is ignored, so a tap anywhere on the label calls onPrivacyClick.
        ClickableText(
            text = AnnotatedString(stringResource(id = R.string.onboarding_opt_in_privacy)),
            style = MaterialTheme.typography.labelMedium.copy(
                color = MaterialTheme.colorScheme.primary,
                textDecoration = TextDecoration.Underline
            ),
            onClick = { onPrivacyClick() }
        )
        // Only the separator is centred vertically, while the links are aligned to the top of the
        // Row.
        Text(
            text = " | ",
            modifier = Modifier.align(Alignment.CenterVertically),
            style = MaterialTheme.typography.labelMedium.copy(color = MaterialTheme.colorScheme.primary)
        )
        // Same setup as the privacy link, but it calls onImprintClick.
        ClickableText(
            text = AnnotatedString(stringResource(id = R.string.onboarding_opt_in_imprint)),
            style = MaterialTheme.typography.labelMedium.copy(
                color = MaterialTheme.colorScheme.primary,
                textDecoration = TextDecoration.Underline
            ),
            onClick = { onImprintClick() }
        )
    }
}

/**
 * PreviewFontScale renders this preview at several font scales, with no-op callbacks, to check how
 * both layouts handle larger text.
 */
@PreviewFontScale
@Composable
private fun OnboardingPrivacyImprintTermsOfUseLinksPreview() {
    WetterComPreview {
        Column {
            OnboardingPrivacyImprintTermsOfUseLinks(
                onPrivacyClick = { },
                onImprintClick = { },
                onTermsClick = { }
            )

            OnboardingPrivacyImprintLinks(
                onPrivacyClick = { },
                onImprintClick = { }
            )
        }
    }
}
