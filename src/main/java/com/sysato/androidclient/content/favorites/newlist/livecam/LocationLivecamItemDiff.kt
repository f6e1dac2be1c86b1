package com.sysato.androidclient.content.favorites.newlist.livecam

import androidx.recyclerview.widget.DiffUtil

/**
 * Items match by livecam id; contents match when the whole tip state is equal.
 */
class LocationLivecamItemDiff : DiffUtil.ItemCallback<LocationLivecamTipItemState>() {
    override fun areItemsTheSame(oldItem: LocationLivecamTipItemState, newItem: LocationLivecamTipItemState): Boolean =
        oldItem.livecam.id == newItem.livecam.id

    override fun areContentsTheSame(oldItem: LocationLivecamTipItemState, newItem: LocationLivecamTipItemState): Boolean =
        oldItem == newItem
}
