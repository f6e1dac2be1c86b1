package com.sysato.androidclient.content.favorites.newlist

import androidx.recyclerview.widget.DiffUtil
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationItemUiState

/**
 * Items match by id.
 */
class LocationItemDiff : DiffUtil.ItemCallback<LocationItemUiState>() {
    override fun areItemsTheSame(oldItem: LocationItemUiState, newItem: LocationItemUiState): Boolean =
        oldItem.id == newItem.id

    /**
     * Only isPinned and data are compared, so changes to other fields don't trigger a rebind.
     */
    override fun areContentsTheSame(oldItem: LocationItemUiState, newItem: LocationItemUiState): Boolean =
        oldItem.isPinned == newItem.isPinned && oldItem.data == newItem.data
}
