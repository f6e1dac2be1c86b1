/*
 * Three previews render PollenHeaderItem inside Previewer with the same daysPreview items and the
 * same padding, border and spacing flags, so they differ only in title and icon. Two pass icon =
 * null. The third loads a drawable through painterResource, which reads app resources and so has
 * to run inside a composable.
 */
package com.sysato.androidclient.content.pollen.newscreen.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.sysato.androidclient.R
import com.sysato.androidclient.content.pollen.newscreen.screen.preview.daysPreview

/**
 * Previews for [PollenHeaderItem].
 */
@Preview(group = "Pollen - Header Item", name = "Active")
@Composable
fun PollenHeaderItemActivePreview() {
    Previewer {
        PollenHeaderItem(
            title = "Active in the next 7 days",
            icon = null,
            hasHorizontalPadding = true,
            hasBorder = true,
            hasSpace = false,
            items = daysPreview,
        )
    }
}

@Preview(group = "Pollen - Header Item", name = "Birch")
@Composable
fun PollenHeaderItemBirchPreview() {
    Previewer {
        PollenHeaderItem(
            title = "Birke",
            icon = null,
            hasHorizontalPadding = true,
            hasBorder = true,
            hasSpace = false,
            items = daysPreview,
        )
    }
}

@Preview(
    group = "Pollen - Header Item",
    name = "Birch (With Icon)",
)
@Composable
fun PollenHeaderItemBirchIconPreview() {
    // This is the only variant with a non-null icon. The Birch preview above passes the same
    // title, so comparing the two isolates the effect of the icon.
    Previewer {
        PollenHeaderItem(
            title = "Birke",
            icon = painterResource(R.drawable.ic_bookmark),
            hasHorizontalPadding = true,
            hasBorder = true,
            hasSpace = false,
            items = daysPreview,
        )
    }
}
