/*
 * Renders PollenVideoItem inside Previewer with one hard-coded PollenVideoItemState and a no-op
 * onClickVideo.
 */
package com.sysato.androidclient.content.pollen.newscreen.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenVideoItemState

/**
 * Preview for [PollenVideoItem].
 */
@Preview(group = "Pollen - Video Item", name = "Light Theme")
@Composable
fun PollenVideoItemPreview() {
    Previewer {
        // The title is long enough to overflow a single line, so the preview shows how the item
        // lays out long text. The date is passed as an already formatted string and is not parsed
        // here.
        PollenVideoItem(
            item =
                PollenVideoItemState(
                    uniqueId = "1",
                    title =
                        "Pollen Video Media Item and so on and so forth. This is a " +
                            "very long title that should be truncated at some point.",
                    urlThumbnail = "https://www.example.com/image.jpg",
                    date = "2022-01-01",
                ),
            onClickVideo = {},
        )
    }
}
