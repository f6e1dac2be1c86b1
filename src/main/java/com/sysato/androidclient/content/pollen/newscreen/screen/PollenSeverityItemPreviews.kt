/*
 * Renders PollenSeverityItem inside Previewer from three locally built PollenSeverityItemState
 * values. All three share an id, a title, the seven-entry severity list 1,2,0,3,1,2,3 and randomly
 * drawn symptoms. Only canToggleWidget varies: it is true in the first two entries and false in
 * the third. Apart from the random draw, the Off and On entries build the same state.
 */
package com.sysato.androidclient.content.pollen.newscreen.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenSeverityItemState

/**
 * Previews for [PollenSeverityItem] in light mode.
 */
@Preview(
    apiLevel = 35,
    group = "Pollen - Severity Item",
    name = "Toggle - Off",
)
@Composable
fun PollenSeverityItemPreview() {
    // symptoms draws twelve values with random(), each from 0 to 3 inclusive. For example, one
    // render may start 2,0,3 and the next 1,1,0, because the list is rebuilt without remember on
    // every composition.
    val state = PollenSeverityItemState(
        id = "birch",
        title = "Birch",
        canViewDetails = true,
        canToggleWidget = true,
        severity = listOf(1, 2, 0, 3, 1, 2, 3),
        symptoms = (1..12).map { (0..3).random() },
    )
    Previewer {
        PollenSeverityItem(
            state = state,
            onAction = {},
            onShowDetails = {},
        )
    }
}

@Preview(
    apiLevel = 35,
    group = "Pollen - Severity Item",
    name = "Toggle - On",
)
@Composable
fun PollenSeverityItemAlternatePreview() {
    val state = PollenSeverityItemState(
        id = "birch",
        title = "Birch",
        canViewDetails = true,
        canToggleWidget = true,
        severity = listOf(1, 2, 0, 3, 1, 2, 3),
        symptoms = (1..12).map { (0..3).random() },
    )
    Previewer {
        PollenSeverityItem(
            state = state,
            onAction = {},
            onShowDetails = {},
        )
    }
}

@Preview(
    apiLevel = 35,
    group = "Pollen - Severity Item",
    name = "Widget Toggle - Missing",
)
@Composable
fun PollenSeverityItemNoToggle() {
    // canToggleWidget = false is the only difference from the two entries above.
    val state = PollenSeverityItemState(
        id = "birch",
        title = "Birch",
        canViewDetails = true,
        canToggleWidget = false,
        severity = listOf(1, 2, 0, 3, 1, 2, 3),
        symptoms = (1..12).map { (0..3).random() },
    )
    Previewer {
        PollenSeverityItem(
            state = state,
            onAction = {},
            onShowDetails = {},
        )
    }
}
