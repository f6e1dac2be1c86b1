package com.sysato.androidclient.content.favorites.newlist.video

import androidx.recyclerview.widget.DiffUtil

/**
 * Items match by video id; contents match when the whole tip state is equal.
 */
class LocationVideoItemDiff : DiffUtil.ItemCallback<LocationVideoTipItemState>() {
    override fun areItemsTheSame(oldItem: LocationVideoTipItemState, newItem: LocationVideoTipItemState): Boolean =
        oldItem.video.id == newItem.video.id

    override fun areContentsTheSame(oldItem: LocationVideoTipItemState, newItem: LocationVideoTipItemState): Boolean =
        oldItem == newItem
}
