/*
 * Shows an edit/reset dropdown driven by a shared boolean state: true opens the menu, and
 * dismissing it or picking an item sets it back to false, with the picked action passed to the
 * callback.
 */
package com.sysato.androidclient.content.webapp.features

import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.sysato.androidclient.R

@Composable
fun WebFeaturesMenu(state: MutableState<Boolean>, onActionSelected: (WebFeatureActionType) -> Unit) {
    // Keyed by the localized label, so if both strings resolved to the same text, the reset entry
    // would replace edit and only one item would show.
    val menuItems = buildMap {
        put(stringResource(R.string.prefs_title_experimental_ski_area_edit), WebFeatureActionType.EDIT)
        put(stringResource(R.string.prefs_title_experimental_ski_area_reset), WebFeatureActionType.RESET)
    }
    val expanded by state
    // Remembered per state object so the dismiss lambda stays the same across recompositions.
    val onDismissRequest = remember(state) { { state.value = false } }
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
    ) {
        menuItems.forEach { entry ->
            DropdownMenuItem(
                text = { Text(entry.key) },
                onClick = remember(state, onActionSelected, entry) {
                    {
                        // The menu is closed before the action is reported.
                        state.value = false
                        onActionSelected(entry.value)
                    }
                },
            )
        }
    }
}
