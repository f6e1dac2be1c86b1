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
     * Whole items are compared, so a change to any field triggers a rebind.
     */
    override fun areContentsTheSame(oldItem: LocationItemUiState, newItem: LocationItemUiState): Boolean =
        oldItem == newItem
}
