/*
 * Supplies LocationItemViewHolder rows for a list of LocationItemUiState, diffed by
 * LocationItemDiff. It sorts each row into one of three view types, and
 * LocationListItemMoveCallback reads these types to decide which rows can be dragged and which can
 * take a drop.
 */
package com.sysato.androidclient.content.favorites.newlist

import android.view.ViewGroup
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationItemAction
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationItemUiState
import com.sysato.androidclient.databinding.ItemLocationBinding
import com.sysato.base.adapter.BaseVBRecyclerViewAdapter
import com.sysato.base.viewholder.BaseVBViewHolder

class LocationListAdapter(
    private val onItemAction: (LocationItemAction) -> Unit,
) : BaseVBRecyclerViewAdapter<LocationItemUiState, ItemLocationBinding>(LocationItemDiff()) {

    /**
     * viewType is ignored because every type uses the same holder. The type matters only for the
     * drag rules.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseVBViewHolder<LocationItemUiState, ItemLocationBinding> =
        LocationItemViewHolder(parent, onItemAction)

    /**
     * isPinned is checked first, so a pinned AUTO item counts as PINNED rather than UNDRAGGABLE.
     */
    override fun getItemViewType(position: Int): Int =
        getItem(position).let {
            if (it.isPinned) {
                ITEM_TYPE_PINNED
            } else if (it.type == LocationItemType.AUTO) {
                ITEM_TYPE_UNDRAGGABLE
            } else {
                ITEM_TYPE_DRAGGABLE
            }
        }

    companion object {
        const val ITEM_TYPE_UNDRAGGABLE = 0
        const val ITEM_TYPE_DRAGGABLE = 1
        const val ITEM_TYPE_PINNED = 2
    }
}
