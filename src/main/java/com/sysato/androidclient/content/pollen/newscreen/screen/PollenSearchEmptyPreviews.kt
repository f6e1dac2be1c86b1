/*
 * Renders PollenSearchEmpty inside Previewer for the search term "Polle" in two preview entries of
 * one group.
 */
package com.sysato.androidclient.content.pollen.newscreen.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(group = "Pollen - Search Empty", name = "Light Mode")
@Composable
fun PollenSearchEmptyPreview() {
    Previewer {
        PollenSearchEmpty(
            searchTerm = "Polle",
        )
    }
}

/**
 * Apart from its name, this entry passes the same arguments as the light-mode one.
 */
@Preview(group = "Pollen - Search Empty", name = "Dutch Translation")
@Composable
fun PollenSearchEmptyAlternatePreview() {
    Previewer {
        PollenSearchEmpty(
            searchTerm = "Polle",
        )
    }
}
