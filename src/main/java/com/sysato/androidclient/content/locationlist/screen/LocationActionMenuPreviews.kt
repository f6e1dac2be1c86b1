/*
 * Provides three IDE previews of LocationActionMenu, each built from a fixed LocationItemUiState
 * and a remembered state holder. Two previews use the AUTO item type and one uses MANUAL. All
 * their other inputs match: isDeletable is null, and isCurrentLocation and isEnabled are false.
 * Each onAction is a no-op, so picking an entry in the preview has no effect.
 */
package com.sysato.androidclient.content.locationlist.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import com.sysato.androidclient.content.locationlist.LocationItemType
import com.sysato.androidclient.content.locationlist.uistate.LocationItemUiState

@Preview
@Composable
private fun locationActionMenuAutoPreview() {
    // remember keeps the same MutableState across recompositions of the preview, and it starts as
    // true. The holder itself is passed rather than its value, so the menu can both read and
    // change it.
    var isDropdownOpen = remember { mutableStateOf(true) }
    LocationActionMenu(
        isDropdownOpen = isDropdownOpen,
        uiState = LocationItemUiState(
            id = 1,
            isDeletable = null,
            itemType = LocationItemType.AUTO,
            title = "Title",
            subtitle = "Subtitle",
            isCurrentLocation = false,
            isEnabled = false
        ),
        onAction = { }
    )
}

@Preview
@Composable
private fun locationActionMenuManualPreview() {
    var isDropdownOpen = remember { mutableStateOf(true) }
    LocationActionMenu(
        isDropdownOpen = isDropdownOpen,
        uiState = LocationItemUiState(
            id = 1,
            isDeletable = null,
            itemType = LocationItemType.MANUAL,
            title = "Title",
            subtitle = "Subtitle",
            isCurrentLocation = false,
            isEnabled = false
        ),
        onAction = { }
    )
}

@Preview
@Composable
private fun locationActionMenuAutoAgainPreview() {
    var isDropdownOpen = remember { mutableStateOf(true) }
    LocationActionMenu(
        isDropdownOpen = isDropdownOpen,
        uiState = LocationItemUiState(
            id = 1,
            isDeletable = null,
            itemType = LocationItemType.AUTO,
            title = "Title",
            subtitle = "Subtitle",
            isCurrentLocation = false,
            isEnabled = false
        ),
        onAction = { }
    )
}
