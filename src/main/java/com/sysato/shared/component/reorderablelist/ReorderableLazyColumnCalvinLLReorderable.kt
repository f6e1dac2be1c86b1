/*
 * Renders a list in a LazyColumn whose rows can be reordered by long-press drag with the
 * sh.calvin.reorderable library. Each drag step moves the entry in a local copy of the list, so
 * rows shift live, while onDrop fires once per drag with the start and end index. The copy is
 * overwritten with the passed list whenever this composable recomposes, so the new order lasts
 * only if the caller applies onDrop to its own list.
 */
package com.sysato.shared.component.reorderablelist

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyListState

@Composable
fun <T> ReorderableLazyColumnCalvinLLReorderable(
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(0.dp),
    list: List<T>,
    itemKey: (item: T) -> Any,
    draggable: (item: T, index: Int) -> Boolean,
    onDrop: (fromIndex: Int, toIndex: Int) -> Unit,
    content: @Composable (item: T, isDragging: Boolean, modifier: Modifier) -> Unit
) {
    // Local copy that is reordered while dragging and replaced whenever [list] changes
    val mutableList = rememberUpdatedState(list) as MutableState<List<T>>
    val state = rememberLazyListState()

    val reorderableState = rememberReorderableLazyListState(
        lazyListState = state,
        onMove = { from, to ->
            mutableList.value = mutableList.value.toMutableList().apply {
                // removeAt runs before add, so to.index applies to the shortened list: [A,B,C]
                // moving 0 to 2 gives [B,C] then [B,C,A].
                add(to.index, removeAt(from.index))
            }
        }
    )

    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = values
    ) {
        itemsIndexed(
            items = mutableList.value,
            key = { _, item -> itemKey(item) }
        ) { index, item ->
            val isDraggable = remember(item, index) { draggable(item, index) }

            // The key must match the itemsIndexed key so the library can pair this wrapper with
            // its row.
            ReorderableItem(
                state = reorderableState,
                key = itemKey(item),
                enabled = isDraggable
            ) { isDragging ->
                var fromIndex = remember {
                    // Refreshed in onDragStarted, so the position recorded at each drag start is
                    // what gets reported, not this initial value.
                    mutableList.value.indexOf(item)
                }

                content(
                    item,
                    isDragging,
                    Modifier.fillMaxWidth().longPressDraggableHandle(
                        enabled = isDraggable,
                        onDragStarted = {
                            fromIndex = mutableList.value.indexOf(item)
                        },
                        onDragStopped = {
                            val toIndex = mutableList.value.indexOf(item)

                            if (fromIndex >= 0 && toIndex >= 0 && toIndex != fromIndex) {
                                // onMove may fire several times per drag, but this reports only
                                // the net move, such as (0, 2) after two single steps.
                                onDrop(fromIndex, toIndex)
                            } else if (toIndex < 0 || fromIndex < 0) {
                                // indexOf returns -1 when the item is no longer in the copy; a
                                // drop back at its start index reports nothing.
                                WeatherExceptionHandler.trackException(
                                    IllegalStateException("Error dragging location from: $fromIndex to: $toIndex, size: ${mutableList.value.size}")
                                )
                            }
                        }
                    )
                )
            }
        }
    }
}
