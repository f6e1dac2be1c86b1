/*
 * Shows the message for a pollen search with no results: a decorative image above centered text
 * that puts the caller's search term into a string resource. The Column fills the width, stacks
 * from the top and centers its children horizontally. Two previews render it inside
 * WetterComPreview, one in the default mode and one in night mode.
 */
package com.sysato.androidclient.content.pollen.newscreen.screen

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sysato.androidclient.R
import com.sysato.shared.theme.WetterComPreview

/**
 * searchTerm is passed only as the format argument of the message resource. fillMaxWidth is added
 * to the caller's modifier, so centering always spans the full available width.
 */
@Composable
fun PollenSearchEmpty(
    searchTerm: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // contentDescription is null, so accessibility services skip the image and the text below
        // carries the meaning.
        Image(
            painter = painterResource(R.drawable.pollen_card_search_empty),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    top = 24.dp
                )
                .align(Alignment.CenterHorizontally)
        )
        // The Text has no fillMaxWidth, so TextAlign.Center centers wrapped lines within the
        // text's own width. The 20dp side padding keeps long search terms away from the edges.
        Text(
            text = stringResource(R.string.pollen_card_search_empty_message, searchTerm),
            modifier = Modifier.padding(
                start = 20.dp,
                top = 24.dp,
                end = 20.dp,
                bottom = 24.dp,
            ),
            style = MaterialTheme.typography.bodyMedium.copy(textAlign = TextAlign.Center),
        )
    }
}

@Preview
@Composable
private fun PollenSearchEmptyPreview() {
    WetterComPreview {
        PollenSearchEmpty("Bl√ºtengestein")
    }
}

/**
 * uiMode is a bit mask, so the night flag and the normal type are combined with a bitwise or.
 */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)
@Composable
private fun PollenSearchEmptyPreviewDark() {
    WetterComPreview {
        PollenSearchEmpty("Blablabla")
    }
}
