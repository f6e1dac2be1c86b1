/*
 * Renders a LazyColumn whose rows can be reordered by dragging after a long press, using the
 * burnoutcrew reorderable library. The caller's list sits in a remembered state that the move
 * callback rewrites during a drag, so rows shift on screen before the caller hears anything. Only
 * when the drag ends is onDragEnd called with the start and end indices. canDrag decides both
 * which rows can start a drag and which rows may be dragged over.
 */
package com.sysato.shared.component.reorderablelist

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import org.burnoutcrew.reorderable.ItemPosition
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.detectReorderAfterLongPress
import org.burnoutcrew.reorderable.reorderable
import org.burnoutcrew.reorderable.rememberReorderableLazyListState
import com.sysato.shared.util.conditional

@Composable
fun <T : Any> ReorderableLazyColumnACLassenComposeReorderableLocal(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    items: List<T>,
    key: (T) -> Any,
    canDrag: (item: T, index: Int) -> Boolean,
    onDragEnd: (startIndex: Int, endIndex: Int) -> Unit,
    itemContent: @Composable (item: T, isDragging: Boolean, modifier: Modifier) -> Unit
) {
    // The updated state is also written to while moving items, so it is used as a mutable state
    @Suppress("UNCHECKED_CAST")
    val itemsState = rememberUpdatedState(newValue = items) as MutableState<List<T>>
    // Writes from onMove replace the list that the lazy content reads, until a recomposition with
    // a new items argument replaces it again.
    var listItems by itemsState

    val onMove = remember(itemsState) {
        { from: ItemPosition, to: ItemPosition ->
            listItems = listItems.toMutableList().apply {
                // Example: moving from 0 to 2 in [A,B,C] removes A, giving [B,C], then inserts it
                // at 2, giving [B,C,A].
                add(to.index, removeAt(from.index))
            }
        }
    }

    // The decision uses only the row being passed over, so a row that cannot be dragged also
    // cannot have another row moved onto it.
    val canDragOver = remember(canDrag, itemsState) {
        { draggedOver: ItemPosition, dragging: ItemPosition ->
            canDrag(listItems[draggedOver.index], draggedOver.index)
        }
    }

    val onEnd = remember(onDragEnd) {
        { from: Int, to: Int -> onDragEnd(from, to) }
    }

    val reorderableLazyListState = rememberReorderableLazyListState(
        onMove = onMove,
        canDragOver = canDragOver,
        onDragEnd = onEnd
    )

    val listContent: LazyListScope.() -> Unit = remember(canDrag, key, itemsState, reorderableLazyListState, itemContent) {
        {
            itemsIndexed(listItems, key = { _, item -> key(item) }) { index, item ->
                val canDragThisItem = remember(index) { canDrag(item, index) }
                // The same key as in itemsIndexed lets the library match this row to the one being
                // dragged.
                ReorderableItem(reorderableLazyListState, key(item)) { isDragging ->
                    itemContent(item, isDragging, Modifier.conditional(canDragThisItem) {
                        detectReorderAfterLongPress(reorderableLazyListState)
                    })
                }
            }
        }
    }

    // The modifier and listState come from the same reorderable state, so gestures and scrolling
    // share one drag tracker.
    LazyColumn(
        modifier = modifier.reorderable(reorderableLazyListState),
        state = reorderableLazyListState.listState,
        contentPadding = contentPadding,
        content = listContent
    )
}
