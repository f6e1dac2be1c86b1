/*
 * Adds long-press vertical drag reordering to a ListAdapter. Each accepted onMove submits a
 * reordered copy of the list. from and to record where the drag started and its latest target.
 * clearView runs when the drag ends, reports the pair once, and resets both. Pinned and draggable
 * rows can be picked up, but only draggable rows can take a drop.
 */
package com.sysato.androidclient.content.favorites.newlist

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sysato.androidclient.content.favorites.newlist.LocationListAdapter.Companion.ITEM_TYPE_DRAGGABLE
import com.sysato.androidclient.content.favorites.newlist.LocationListAdapter.Companion.ITEM_TYPE_PINNED
import com.sysato.androidclient.content.favorites.newlist.LocationListAdapter.Companion.ITEM_TYPE_UNDRAGGABLE
import com.sysato.shared.util.move

/**
 * Callback to allow user to move items up and down via drag and drop.
 *
 * onItemDragFinished(source, target) will be called, when the move ends.
 * It passes the original position of the item and whereever the user let it go as target position.
 */
internal class LocationListItemMoveCallback<T, VH : RecyclerView.ViewHolder>(
    private val adapter: ListAdapter<T, VH>,
    private val onItemDragFinished: (Int, Int) -> Unit,
) : ItemTouchHelper.Callback() {

    /**
     * -1 means no move has happened in the current drag.
     */
    private var from = -1
    private var to = -1

    override fun isLongPressDragEnabled(): Boolean = true

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
        when (viewHolder.itemViewType) {
            // Pinned rows may start a drag even though they can never be a drop target. No swipe
            // directions are allowed.
            ITEM_TYPE_PINNED,
            ITEM_TYPE_DRAGGABLE,
            -> makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

            else -> 0
        }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean =
        when (target.itemViewType) {
            // Returning false rejects the drop, so the list stays as it is.
            ITEM_TYPE_UNDRAGGABLE, ITEM_TYPE_PINNED -> false
            else -> {
                adapter.moveItem(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
                // from is set only on the first accepted move, so it keeps the starting position.
                // Example: dragging row 3 over 4 and then 5 gives from=3 and to=5.
                if (from == -1) {
                    from = viewHolder.bindingAdapterPosition
                }
                to = target.bindingAdapterPosition
                true
            }
        }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Not needed, swiping is not allowed
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // Nothing is reported when no move happened or when the row ended where it started.
        if (from != -1 && to != -1 && from != to) {
            onItemDragFinished(from, to)
        }
        // The reset is needed so the next drag starts fresh and records its own first position.
        from = -1
        to = -1
        super.clearView(recyclerView, viewHolder)
    }

    /**
     * The move is done on a mutable copy because currentList is read-only. submitList then lets
     * the adapter diff and animate the change.
     */
    private fun <T, VH : RecyclerView.ViewHolder> ListAdapter<T, VH>.moveItem(from: Int, to: Int) {
        val newList = currentList.toMutableList()
        newList.move(from, to)
        submitList(newList)
    }
}
