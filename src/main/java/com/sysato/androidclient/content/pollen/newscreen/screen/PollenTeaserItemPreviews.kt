package com.sysato.androidclient.content.pollen.newscreen.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenTeaserItemState

/**
 * Preview for [PollenTeaserItem].
 */
@Preview(group = "Pollen - Teaser Item", name = "Light Theme")
@Composable
fun PollenTeaserItemPreview() {
    Previewer {
        // The label is long enough to show how overflowing text is laid out; onClickTeaser is a
        // no-op.
        PollenTeaserItem(
            state =
                PollenTeaserItemState(
                    uniqueId = "1",
                    link = "https://www.example.com",
                    label =
                        "Pollen Teaser Media Item and so on and so forth. This is a " +
                            "very long title that should be truncated at some point.",
                    urlThumbnail = "https://www.example.com/image.jpg",
                ),
            onClickTeaser = {},
        )
    }
}
