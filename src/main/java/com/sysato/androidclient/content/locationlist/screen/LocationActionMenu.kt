/*
 * Builds the action dropdown for one location list entry, picking entries by whether the location
 * is automatic. Each label comes from a string resource and is paired with an action type in a map
 * whose insertion order sets the menu order. The caller owns the expanded state and opens the menu
 * by setting it true. Picking an entry writes false back to that state and then hands the action
 * to the caller.
 */
package com.sysato.androidclient.content.locationlist.screen

import android.content.res.Configuration
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationlist.LocationItemType
import com.sysato.androidclient.content.locationlist.uistate.LocationItemActionType
import com.sysato.androidclient.content.locationlist.uistate.LocationItemUiState
import com.sysato.shared.theme.WetterComPreview

@Composable
fun LocationActionMenu(
    expanded: MutableState<Boolean>,
    item: LocationItemUiState,
    onActionClick: (LocationItemActionType) -> Unit,
) {
    // Keys are the shown labels, so two actions whose strings resolve to the same text would
    // collapse into one entry, with the later put winning.
    val popupItems = buildMap {
        if (item.type == LocationItemType.AUTO) {
            // A non-null specialTitleType picks the turn-on label, otherwise turn-off; both labels
            // map to the same ACTIVATE action.
            val position = if (item.specialTitleType != null) {
                R.string.automatic_location_turn_on // activate
            } else {
                R.string.automatic_location_turn_off // deactivate
            }
            put(stringResource(position), LocationItemActionType.ACTIVATE)
            put(stringResource(R.string.automatic_location_hide), LocationItemActionType.HIDE)
        }

        // Non-automatic items get delete and a pin toggle; isPinned true shows the unpin label,
        // but the action is PIN either way.
        if (item.type != LocationItemType.AUTO) {
            put(stringResource(R.string.popup_location_delete), LocationItemActionType.DELETE)
            val position = if (item.isPinned) {
                R.string.popup_region_unpin
            } else {
                R.string.popup_region_pin
            }
            put(stringResource(position), LocationItemActionType.PIN)
        }

        // Order is added for every item type, after the type-specific entries.
        put(stringResource(R.string.popup_location_order), LocationItemActionType.ORDER)

        // Feedback is added last, only for automatic items with feedback enabled; an automatic
        // item with feedback off yields three entries: the activation toggle, hide and order.
        if (item.type == LocationItemType.AUTO && item.isFeedbackEnabled) {
            put(stringResource(R.string.automatic_location_feedback), LocationItemActionType.FEEDBACK_CLICK)
        }
    }
    Box(contentAlignment = Alignment.TopStart) {
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false }
        ) {
            // Here item is a map entry that shadows the parameter; the menu closes before
            // onActionClick runs.
            popupItems.forEach { item ->
                DropdownMenuItem(
                    text = {
                        Text(item.key)
                    },
                    onClick = {
                        expanded.value = false
                        onActionClick(item.value)
                    }
                )
            }
        }
    }
}

@Preview(showSystemUi = true)
@Composable
private fun LocationActionMenuPreview() = WetterComPreview {
    // Automatic item with null specialTitleType: turn-off, hide and order.
    LocationActionMenu(expanded = rememberSaveable { mutableStateOf(true) }, item = LocationItemUiState(id = 1L, favorite = null, title = "Some Name",
        specialTitleType = null,
        isFeedbackEnabled = false,
        isPinned = true,
        type = LocationItemType.AUTO), onActionClick = { })
}

@Preview(showSystemUi = true)
@Composable
private fun LocationActionMenuManualPreview() = WetterComPreview {
    // Manual pinned item: delete, unpin and order.
    LocationActionMenu(expanded = rememberSaveable { mutableStateOf(true) }, item = LocationItemUiState(id = 1L, favorite = null, title = "Some Name",
        specialTitleType = null,
        isFeedbackEnabled = false,
        isPinned = true,
        type = LocationItemType.MANUAL), onActionClick = { })
}

@Preview(showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun LocationActionMenuNightPreview() = WetterComPreview {
    LocationActionMenu(expanded = rememberSaveable { mutableStateOf(true) }, item = LocationItemUiState(id = 1L, favorite = null, title = "Some Name",
        specialTitleType = null,
        isFeedbackEnabled = false,
        isPinned = true,
        type = LocationItemType.MANUAL), onActionClick = { })
}
