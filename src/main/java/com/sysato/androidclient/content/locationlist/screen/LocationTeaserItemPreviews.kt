/*
 * Previews a single teaser tile twice, once as a video and once as a livecam, each under a
 * TeaserItemHeader with a matching title. The header gets 6dp of padding on every side, while the
 * tile gets a bare Modifier. Both tiles use a long title so that wrapping of the title is visible.
 */
package com.sysato.androidclient.content.locationlist.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Suppress("CompositionLocalMissing")
@Preview(showBackground = true)
@Composable
private fun locationTeaserItemVideoPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TeaserItemHeader(
            title = "Video",
            modifier = Modifier
                .padding(
                    6.dp,
                )
        )
        // isVideo is true here and false in the livecam preview below. That flag and the text are
        // the only inputs that differ between the two tiles.
        LocationTeaserItem(
            modifier = Modifier,
            thumbnailUrl = "",
            isVideo = true,
            title = "Video title (and a very very very long title indeed that can go up to the third line but not further).",
        )
    }
}

@Suppress("CompositionLocalMissing")
@Preview(showBackground = true)
@Composable
private fun locationTeaserItemLivecamPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TeaserItemHeader(
            title = "Livecam",
            modifier = Modifier
                .padding(
                    6.dp,
                )
        )
        LocationTeaserItem(
            modifier = Modifier,
            thumbnailUrl = "",
            isVideo = false,
            title = "Livecam title (and a very very very long title indeed that can go up to the third line but not further).",
        )
    }
}
