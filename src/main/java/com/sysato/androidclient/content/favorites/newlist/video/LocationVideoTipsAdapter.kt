/*
 * Shows video tip item states in a diffing list, building each row holder with the click callback
 * so a tapped Video goes back to the caller. Whenever the base reports a new current list, the one
 * stored listener runs; until onChangedListener is called, that listener is an empty lambda.
 */
package com.sysato.androidclient.content.favorites.newlist.video

import android.view.ViewGroup

import com.sysato.androidclient.databinding.LocationTipsVideoItemBinding
import com.sysato.base.adapter.BaseVBRecyclerViewAdapter
import com.sysato.base.viewholder.BaseVBViewHolder
import com.sysato.data.uimodel.Video

class LocationVideoTipsAdapter(
    private val onClick: (Video) -> Unit
    ): BaseVBRecyclerViewAdapter<LocationVideoTipItemState, LocationTipsVideoItemBinding>(LocationVideoItemDiff()
) {
    private var onChanged: () -> Unit = {}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseVBViewHolder<LocationVideoTipItemState, LocationTipsVideoItemBinding> {
        return LocationVideoItemViewHolder(parent, onClick)
    }

    override fun onCurrentListChanged(previousList: List<LocationVideoTipItemState>, currentList: List<LocationVideoTipItemState>) {
        super.onCurrentListChanged(previousList, currentList)
        onChanged()
    }

    /**
     * Replaces any earlier listener, so only the most recently registered one runs.
     */
    fun onChangedListener(onChanged: () -> Unit) {
        this.onChanged = onChanged
    }
}
