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
        // The title is long enough to show how overflowing text is laid out; onClick is a
        // no-op.
        PollenTeaserItem(
            state =
                PollenTeaserItemState(
                    teaserId = "1",
                    link = "https://www.example.com",
                    title =
                        "Pollen Teaser Media Item and so on and so forth. This is a " +
                            "very long title that should be truncated at some point.",
                    thumbnailUrl = "https://www.example.com/image.jpg",
                ),
            onClick = {},
        )
    }
}
