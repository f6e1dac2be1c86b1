/*
 * Shows a lazy column whose rows the user can reorder by long-press dragging, using the
 * burnoutcrew reorderable library. The caller's list sits in a state that the library's move
 * callback rewrites, so rows shift live during a drag. The caller's onMove hears only the final
 * from and to when the drag ends. The draggable predicate gates both which rows get a drag handle
 * and which rows others may pass over.
 */
package com.sysato.shared.component.reorderablelist

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sysato.shared.util.conditional
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.detectReorderAfterLongPress
import org.burnoutcrew.reorderable.reorderable
import org.burnoutcrew.reorderable.rememberReorderableLazyListState

@Composable
fun <T> ReorderableLazyColumnACLassenComposeReorderable(
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(0.dp),
    list: List<T>,
    itemKey: (T) -> Any,
    draggable: (item: T, index: Int) -> Boolean,
    onMove: (fromIndex: Int, toIndex: Int) -> Unit,
    content: @Composable (itemValue: T, isDragging: Boolean, modifierForItem: Modifier) -> Unit,
) {
    // The updated state is written locally while dragging so the list reorders before onMove is reported
    var listState by rememberUpdatedState(list) as MutableState<List<T>>

    // canDragOver checks the hovered row, so a non-draggable row also blocks others from moving
    // past it.
    val state = rememberReorderableLazyListState(onMove = { from, to ->
        listState = listState.toMutableList().apply {
            // removeAt shrinks the list before insertion, so [A,B,C] moved from 0 to 2 becomes
            // [B,C,A]. Assigning a new list triggers recomposition.
            add(to.index, removeAt(from.index))
        }
    }, canDragOver = { draggedOver, _ ->
        draggable(listState[draggedOver.index], draggedOver.index)
    }, onDragEnd = { from, to -> onMove(from, to) })

    LazyColumn(
        modifier = modifier.reorderable(state),
        state = state.listState,
        contentPadding = values
    ) {
        // Keys keep each row's composition state attached to its item as positions change.
        itemsIndexed(items = listState, key = { _, tab -> itemKey(tab) }) { index, item ->
            val isDraggable = remember(index) { draggable(item, index) }

            // The key must match the itemsIndexed key so the library can find the dragged row.
            ReorderableItem(reorderableState = state, key = itemKey(item)) { isDragging ->
                content(
                    item,
                    isDragging,
                    Modifier.conditional(isDraggable) {
                        // The content lambda must apply this modifier to its row, or the row
                        // cannot start a drag.
                        detectReorderAfterLongPress(state)
                    }
                )
            }

        }
    }
}
