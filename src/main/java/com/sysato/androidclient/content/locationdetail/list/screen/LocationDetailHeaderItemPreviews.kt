/*
 * Builds day and info header ui-state objects from fixed strings and hands each to the composable
 * of the same name for previews. The Alt variants pass exactly the same data as the first pair, so
 * they render identical content.
 */
package com.sysato.androidclient.content.locationdetail.list.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailDayHeaderItem
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailInfoHeaderItem

@Preview
@Composable
private fun DayHeaderItemPreview() {
    // The inner call builds the imported ui-state object, and the outer call of the same name
    // takes that object and renders it.
    LocationDetailDayHeaderItem(
        LocationDetailDayHeaderItem(
            "id",
            "Donnerstag",
            "09.20"
        )
    )
}

@Preview
@Composable
private fun InfoHeaderItemPreview() {
    // All seven fields are positional: null fills the second, a clock-style placeholder fills one
    // time slot, and the last is 0.
    LocationDetailInfoHeaderItem(
        LocationDetailInfoHeaderItem(
            "id",
            null,
            "06:30 PM",
            "19:30",
            "--:--",
            "20:30",
            0
        )
    )
}

@Preview
@Composable
private fun DayHeaderItemPreviewAlt() {
    LocationDetailDayHeaderItem(
        LocationDetailDayHeaderItem(
            "id",
            "Donnerstag",
            "09.20"
        )
    )
}

@Preview
@Composable
private fun InfoHeaderItemPreviewAlt() {
    LocationDetailInfoHeaderItem(
        LocationDetailInfoHeaderItem(
            "id",
            null,
            "06:30 PM",
            "19:30",
            "--:--",
            "20:30",
            0
        )
    )
}
