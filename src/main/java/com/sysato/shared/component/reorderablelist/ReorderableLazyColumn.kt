package com.sysato.shared.component.reorderablelist

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The reorderable list the screens use; it is built on the sh.calvin implementation. [onDrop]
 * gets the start and end index of a drag once it ends.
 */
@Composable
fun <T> ReorderableLazyColumn(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    items: List<T>,
    keyFactory: (item: T) -> Any,
    isDraggableFactory: (item: T, index: Int) -> Boolean,
    onDrop: (fromIndex: Int, toIndex: Int) -> Unit,
    content: @Composable (item: T, isDragging: Boolean, modifier: Modifier) -> Unit,
) = ReorderableLazyColumnCalvinLLReorderable(modifier, contentPadding, items, keyFactory, isDraggableFactory, onDrop, content)
