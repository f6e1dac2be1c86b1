/*
 * Renders the empty state for saved pollen places: an illustration above a centered message built
 * from one string resource. The message is split at a "[fav]" marker into leading text and a tail.
 * The tail gets a star icon in front, and each asterisk-wrapped word in it becomes a styled,
 * annotated link. On tap, the index is mapped to an annotation, and its word is matched back
 * against the regex matches. The match's position picks the callback: the first link calls
 * onActiveClick and the second calls onAllClick.
 */
package com.sysato.androidclient.content.pollen.newscreen.screen

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sysato.androidclient.R
import com.sysato.shared.component.InlineContentClickableText
import com.sysato.shared.theme.WetterComPreview

import kotlin.text.MatchResult

/**
 * Tag shared by the annotations added while building the text and by the lookup done on tap, so
 * both must use the same value.
 */
private const val CLICKABLE_TAG = "Clickable"
/**
 * Weight 600 on the font-weight scale, applied together with the primary color to link words.
 */
private const val LINK_FONT_WEIGHT = 600

@Composable
fun PollenSavedEmpty(
    modifier: Modifier = Modifier,
    onActiveClick: () -> Unit,
    onAllClick: () -> Unit
) {
    // The caller's modifier goes only to the inner column, while the outer one always spans the
    // full width and centers it.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = modifier.padding(bottom = 28.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                painter = painterResource(R.drawable.pollen_saved_empty),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 22.dp)
                    .size(width = 84.dp, height = 68.dp)
                    .align(Alignment.CenterHorizontally)
            )
            EmptySavedText(onActiveClick, onAllClick)
        }
    }
}

@Composable
private fun EmptySavedText(
    onActiveClick: () -> Unit,
    onAllClick: () -> Unit
) {
    // Non-greedy, so each asterisk pair is matched on its own, and group 1 holds the word without
    // its asterisks.
    val regex = "\\*(.*?)\\*".toRegex()
    val emptyString = stringResource(R.string.pollen_card_saved_empty_message)
    // The "[fav]" marker separates the leading text from the part with the icon and the *links*
    val textsWitMap = emptyString.split("[fav]")
    val preLinkText = textsWitMap[0]
    // Without the marker there is no tail, so no icon or links are built and taps find nothing.
    // Any text after a second marker is dropped.
    val stringWithLinks = if (textsWitMap.size > 1) textsWitMap[1] else null
    val pickedLinks = stringWithLinks?.let { regex.findAll(it) }

    val annotatedString = buildLinkIntoText(
        preLinkText = preLinkText,
        stringWithLinks = stringWithLinks,
        matches = pickedLinks,
        style = SpanStyle(
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight(LINK_FONT_WEIGHT)
        )
    )
    // The key must equal the id passed to appendInlineContent. The star fills a 20sp placeholder
    // centered on the text line.
    val inlineContent = mapOf(
        "favoriteIcon" to (InlineTextContent(
            Placeholder(
                width = 20.sp,
                height = 20.sp,
                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
            )
        ) { Icon(Icons.Default.Star, contentDescription = null) })
    )
    // Annotation offsets are counted from the end of the leading text, so the tapped index is
    // shifted back by the leading text's length before the lookup.
    InlineContentClickableText(
        text = annotatedString,
        modifier = Modifier.padding(start = 20.dp, top = 12.dp, end = 20.dp),
        style = MaterialTheme.typography.bodyMedium.copy(textAlign = TextAlign.Center),
        inlineContent = inlineContent,
        onClick = { index ->
            annotatedString.getStringAnnotations(
                tag = CLICKABLE_TAG,
                start = index - preLinkText.length,
                end = index - preLinkText.length
            )
                .firstOrNull()
                ?.let { ranges ->
                    handleRanges(ranges, pickedLinks, onActiveClick, onAllClick)
                }
        }
    )
}

/**
 * Each match whose word equals the tapped annotation's word fires the callback for its position: 0
 * calls onActiveClick, 1 calls onAllClick, and later positions do nothing. If two links share a
 * word, a tap on either fires both positions' callbacks.
 */
private fun handleRanges(
    ranges: AnnotatedString.Range<String>,
    pickedLinks: Sequence<MatchResult>?,
    onActiveClick: () -> Unit,
    onAllClick: () -> Unit
) {
    pickedLinks?.forEachIndexed { i, matchResult ->
        val linkWord = matchResult.groupValues[1]
        if (linkWord == ranges.item) {
            when (i) {
                0 -> onActiveClick()
                1 -> onAllClick()
            }
        }
    }
}

/**
 * Example: leading text "Hi " and tail "*a* or *b*" build "Hi ", one icon character, "a", " or "
 * and "b". The annotations get ranges 1..2 and 6..7, so a tap at built index 4 (the a) becomes 1
 * and finds the word a.
 */
private fun buildLinkIntoText(
    preLinkText: String,
    stringWithLinks: String?,
    matches: Sequence<MatchResult>?,
    style: SpanStyle
): AnnotatedString {
    // Position in the tail just after the previous match, so the plain text between links is
    // copied exactly once.
    var endIndex = 0
    val builder = AnnotatedString.Builder().apply {
        append(preLinkText)
        if (stringWithLinks != null && matches != null) {
            appendInlineContent("favoriteIcon")
            matches.forEach { matchResult ->
                val linkWord = matchResult.groupValues[1]
                append(stringWithLinks.substring(endIndex, matchResult.range.first))
                withStyle(style = style) {
                    append(linkWord)
                }
                // Moves past the closing asterisk so the next gap of plain text starts after it.
                endIndex = matchResult.range.last + 1
                // Offsets cover the appended link word in the built text, counted from the end of
                // the leading text (the icon placeholder included), without asterisks.
                addStringAnnotation(
                    tag = CLICKABLE_TAG,
                    annotation = linkWord,
                    start = this@apply.length - linkWord.length - preLinkText.length,
                    end = this@apply.length - preLinkText.length
                )
            }
            // Copies whatever follows the last link; with no matches, the whole tail is copied
            // here.
            append(stringWithLinks.substring(endIndex, stringWithLinks.length))
        }
    }
    return builder.toAnnotatedString()
}

/**
 * Light-mode preview with callbacks that do nothing.
 */
@Composable
@Preview
private fun PollenSavedPreview() {
    WetterComPreview {
        PollenSavedEmpty(
            onActiveClick = { },
            onAllClick = { }
        )
    }
}

/**
 * The same content previewed with the night UI mode.
 */
@Composable
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)
private fun PollenSavedPreviewDark() {
    WetterComPreview {
        PollenSavedEmpty(
            onActiveClick = { },
            onAllClick = { }
        )
    }
}
