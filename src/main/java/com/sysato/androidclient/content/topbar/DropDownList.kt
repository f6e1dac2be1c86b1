/*
 * Generic dropdown that renders one menu item per list element through the caller's itemContent.
 * It does not keep its own open state: the caller passes it in as expanded and gets changes back
 * through onExpandedChange.
 */
package com.sysato.androidclient.content.topbar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun <T> DropDownList(
    modifier: Modifier = Modifier,
    expanded: Boolean = false,
    items: List<T>,
    itemContent: @Composable (T) -> Unit,
    onExpandedChange: (Boolean) -> Unit,
    onItemSelected: (T) -> Unit
) {
    // A dismiss request, such as an outside tap, only reports false, and the caller must update
    // expanded for the menu to close.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = { onExpandedChange(false) },
        modifier = modifier,
    ) {
        // A click first reports the menu closed and then hands over the chosen item. An empty list
        // gives a menu with no entries.
        items.forEach { item ->
            DropdownMenuItem(
                text = { itemContent(item) },
                onClick = {
                    onExpandedChange(false)
                    onItemSelected(item)
                },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
