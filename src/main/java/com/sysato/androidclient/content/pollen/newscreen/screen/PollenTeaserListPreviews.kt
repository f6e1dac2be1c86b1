package com.sysato.androidclient.content.pollen.newscreen.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Previews for the Pollen Teaser List Section.
 */
@Preview(
    group = "Pollen - Teaser List",
    name = "Light Theme",
)
@Composable
fun PollenTeaserListPreview() {
    Previewer {
        // Called without arguments, so any content comes from inside PollenTeaserList.
        PollenTeaserList()
    }
}
