/*
 * Takes the first PollenSeverityListState from pollenUiStatePreview.list and renders
 * PollenSeverityList with a copy of it. The copy keeps only the items and forces expanded = true
 * and the ACTIVE card type. Both entries in the group build the same state and pass a no-op
 * onMoreInfoClick.
 */
package com.sysato.androidclient.content.pollen.newscreen.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.sysato.androidclient.content.pollen.newscreen.screen.preview.pollenUiStatePreview
import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenCardType
import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenSeverityListState

/**
 * Previews for [PollenSeverityList] in light mode.
 */
@Preview(
    apiLevel = 35,
    group = "Pollen - Severity List",
    name = "Light Mode",
)
@Composable
fun PollenSeverityListPreview() {
    val cardType = PollenCardType.ACTIVE

    // filterIsInstance keeps only PollenSeverityListState entries. first() throws
    // NoSuchElementException when there are none, so the sample list has to keep at least one such
    // entry for this preview to render.
    val state = pollenUiStatePreview.list.filterIsInstance<PollenSeverityListState>().first()

    Previewer {
        PollenSeverityList(
            state = PollenSeverityListState(
                expanded = true,
                cardType = cardType,
                items = state.items,
            ),
            onMoreInfoClick = {},
        )
    }
}

@Preview(
    apiLevel = 35,
    group = "Pollen - Severity List",
    name = "Dutch Translation",
)
@Composable
fun PollenSeverityListAlternatePreview() {
    val cardType = PollenCardType.ACTIVE

    val state = pollenUiStatePreview.list.filterIsInstance<PollenSeverityListState>().first()

    Previewer {
        PollenSeverityList(
            state = PollenSeverityListState(
                expanded = true,
                cardType = cardType,
                items = state.items,
            ),
            onMoreInfoClick = {},
        )
    }
}
