package com.sysato.androidclient.content.pollen.newscreen.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview for [PollenActiveAllButton] in light mode.
 */
@Preview(group = "Pollen - Active All Button", name = "Light Mode")
@Composable
fun PollenActiveAllButtonPreview() {
    Previewer {
        // isEmpty is fixed to true, so only the look with the button is rendered.
        PollenActiveAllButton(isEmpty = true)
    }
}
