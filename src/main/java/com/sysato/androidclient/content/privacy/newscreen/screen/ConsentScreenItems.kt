/*
 * Composable pieces for a consent screen: an onboarding animation, centered title and subtitle
 * texts, and a description paragraph with clickable phrases. ConsentDescription finds two phrases
 * from string resources inside the description using getLinkIndices. It underlines and colors each
 * phrase it finds, then attaches a URL link annotation through the private addLink helper, whose
 * listener calls the caller's onClick. The whole paragraph also gets button semantics, so screen
 * readers can trigger the same callback.
 */
package com.sysato.androidclient.content.privacy.newscreen.screen

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.sysato.androidclient.R
import com.sysato.shared.theme.WetterComPreview

/**
 * The onboarding animation, in the dark variant by default when the system theme is dark. Paused
 * it shows its first frame; on the push screen it plays once instead of looping.
 */
@Composable
fun ConsentLottieAnimation(
    modifier: Modifier = Modifier,
    useDarkAnimation: Boolean = isSystemInDarkTheme(),
    isPushScreen: Boolean = false,
    pauseLottieAnimation: Boolean = false,
) {
    // The composition is null while the raw resource loads, and nothing is drawn until then.
    // Changing useDarkAnimation changes the spec and loads the other file.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(if (useDarkAnimation) R.raw.lottie_onboarding_dark else R.raw.lottie_onboarding),
    )

    LottieAnimation(
        composition = composition,
        modifier = modifier
            .width(280.dp)
            .height(220.dp),
        isPlaying = !pauseLottieAnimation,
        iterations = if (isPushScreen) 1 else LottieConstants.IterateForever,
    )
}

@Composable
fun ConsentTitle(modifier: Modifier = Modifier, text: String, minLines: Int = 1, maxNumberOfLines: Int = Int.MAX_VALUE) {
    Text(
        text = text,
        style = MaterialTheme.typography.headlineSmall,
        textAlign = TextAlign.Center,
        minLines = minLines,
        maxLines = maxNumberOfLines,
        modifier = modifier,
    )
}

@Composable
fun ConsentSubTitle(modifier: Modifier = Modifier, text: String) {
    Text(
        text = text,
        style = MaterialTheme.typography.bodyMedium,
        textAlign = TextAlign.Center,
        modifier = modifier,
    )
}

@Composable
fun ConsentDescription(modifier: Modifier = Modifier, description: String, partnerCount: Int, onClick: () -> Unit) {
    // The phrase is formatted with partnerCount, so it becomes a link only if the description
    // contains the same formatted text, ignoring case.
    val partnerUrl = stringResource(R.string.onboarding_opt_in_partner, partnerCount)
    val purposesUrl = stringResource(R.string.onboarding_opt_in_purposes)
    val talkbackForClick = stringResource(R.string.talkback_pur_detailed_information)
    // Each pair holds an inclusive start and an exclusive end, as addStyle and addLink expect.
    val partnerLink: Pair<Int, Int> = description.getLinkIndices(partnerUrl)
    val purposesLink: Pair<Int, Int> = description.getLinkIndices(purposesUrl)

    val text: AnnotatedString = buildAnnotatedString {
        append(description)
        // Built from bodySmall, the same style as the Text below, so link text keeps the
        // paragraph's size and differs only in color, weight and underline.
        val internalLinkStyle: SpanStyle = MaterialTheme.typography.bodySmall.copy(
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.SemiBold,
            textDecoration = TextDecoration.Underline,
        ).toSpanStyle()

        // Equal bounds mean the phrase was not found (0 to 0) or is empty. In both cases the text
        // stays plain and gets no link.
        if (partnerLink.first != partnerLink.second) {
            addStyle(internalLinkStyle, partnerLink.first, partnerLink.second)
            // The LinkAnnotation argument is ignored, so both phrases run the same callback.
            addLink(partnerUrl, partnerLink.first, partnerLink.second) {
                onClick()
            }
        }
        if (purposesLink.first != purposesLink.second) {
            addStyle(internalLinkStyle, purposesLink.first, purposesLink.second)
            addLink(purposesUrl, purposesLink.first, purposesLink.second) { onClick() }
        }
    }

    Text(
        text = text,
        style = MaterialTheme.typography.bodySmall,
        modifier = modifier.semantics {
            this.role = Role.Button
            contentDescription = talkbackForClick
            onClick {
                onClick()
                // Returning true reports the accessibility click as handled.
                true
            }
        },
    )
}

// Case-insensitive range of the link text, or 0 to 0 when it is not contained.
private fun String.getLinkIndices(link: String): Pair<Int, Int> {
    val linkIndexStart = indexOf(link, ignoreCase = true)
    return if (linkIndexStart != -1) linkIndexStart to (linkIndexStart + link.length) else 0 to 0
}

/**
 * Because a LinkInteractionListener is given, a tap on the range invokes it in place of opening
 * the url with the default URI handler.
 */
private fun androidx.compose.ui.text.AnnotatedString.Builder.addLink(
    url: String,
    startIndex: Int,
    endIndex: Int,
    onClick: (LinkAnnotation) -> Unit,
) = addLink(
    LinkAnnotation.Url(
        url = url,
        linkInteractionListener = LinkInteractionListener(onClick),
    ),
    startIndex,
    endIndex,
)

@Preview
@Composable
private fun PURItemConsentDescriptionPreview() = WetterComPreview {
    // The description contains the literal "100 partners", so the partner phrase is found only if
    // the formatted resource text matches it.
    ConsentDescription(
        description = "We and our 100 partners process data for these purposes.",
        partnerCount = 100,
        onClick = {},
    )
}
