/*
 * Holds two composable lambdas that work together: the list lambda builds a ReorderableLazyColumn
 * over ten generated strings, keyed by their own text, and passes the row lambda as the content
 * for each item, with a drop callback that does nothing.
 */
package com.sysato.shared.component.reorderablelist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Draws each item as a full-width text row 50 dp tall; the Boolean argument is ignored, so every
 * row looks the same.
 */
internal val itemTextLambda: @Composable (String, Boolean, Modifier) -> Unit = { item, _, modifier ->
    Text(
        text = item,
        modifier = modifier.fillMaxWidth().height(50.dp)
    )
}

// Sample content: ten items, every item except the first one reports true for the index check
internal val listContentLambda: @Composable () -> Unit = {
    ReorderableLazyColumn(
        modifier = Modifier.fillMaxWidth(),
        items = List(10) { "Item $it" },
        keyFactory = { item -> item.toString() },
        isDraggableFactory = { _, index -> index != 0 },
        content = itemTextLambda,
        onDrop = { _, _ -> }
    )
}
