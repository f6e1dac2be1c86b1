/*
 * Builds one fixed PollenDetailsUiState and renders PollenDetailsCard with it inside Previewer,
 * with no-op close and card-click handlers.
 */
package com.sysato.androidclient.content.pollen.newscreen.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenDetailsUiState

/**
 * Preview for [PollenDetailsCard].
 */
@Preview(
    apiLevel = 35,
    group = "Pollen - Details Card",
    name = "Light Mode",
)
@Composable
fun PollenDetailsCardPreview() {
    // symptoms holds twelve entries, 1,2,3,4,3,2,1,2,3,4,3,2, so the 1 to 4 range appears twice in
    // one list. The state is rebuilt on each call without remember, which changes nothing on
    // screen because every field is a constant.
    val state = PollenDetailsUiState(
        headerTitle = "Birke",
        title = "Birke",
        description =
            "Die Birke ist ein Laubbaum und gehört zur Familie der Birkengewächse. Sie ist in Europa, Asien und Nordamerika verbreitet.",
        symptoms = listOf(1, 2, 3, 4, 3, 2, 1, 2, 3, 4, 3, 2),
        tips = "",
        severity = "",
        hasData = true,
    )
    Previewer {
        PollenDetailsCard(
            state = state,
            onClose = {},
            onClickCard = {},
        )
    }
}
