/*
 * Renders PollenActiveEmpty inside Previewer in two preview entries of one group, both passing
 * isLoggedIn = true.
 */
package com.sysato.androidclient.content.pollen.newscreen.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview for [PollenActiveEmpty] in light theme.
 */
@Preview(group = "Pollen - Active Empty", name = "Light Theme")
@Composable
fun PollenActiveEmptyPreview() {
    Previewer {
        PollenActiveEmpty(isLoggedIn = true)
    }
}

/**
 * Takes the same call as the light-theme entry, so only the preview name differs.
 */
@Preview(group = "Pollen - Active Empty", name = "Alternate Label")
@Composable
fun PollenActiveEmptyAlternatePreview() {
    Previewer {
        PollenActiveEmpty(isLoggedIn = true)
    }
}
