/*
 * Shows livecam tip rows through a diffing base adapter that creates a single view holder type and
 * passes it the click callback. Every time a new list is committed, the adapter also calls an
 * optional change listener.
 */
package com.sysato.androidclient.content.favorites.newlist.livecam

import android.view.ViewGroup
import com.sysato.androidclient.databinding.LocationTipsLivecamItemBinding
import com.sysato.base.adapter.BaseVBRecyclerViewAdapter
import com.sysato.base.viewholder.BaseVBViewHolder
import com.sysato.data.uimodel.Livecam

class LocationLivecamTipsAdapter(
    private val onClick: (Livecam) -> Unit,
) : BaseVBRecyclerViewAdapter<LocationLivecamTipItemState, LocationTipsLivecamItemBinding>(LocationLivecamItemDiff()) {

    /**
     * Defaults to a no-op, so list changes that happen before onChangedListener is called notify
     * nobody.
     */
    private var onChanged: () -> Unit = {}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseVBViewHolder<LocationLivecamTipItemState, LocationTipsLivecamItemBinding> =
        LocationLivecamItemViewHolder(parent, onClick)

    fun onChangedListener(onChanged: () -> Unit) {
        // Replaces any earlier listener, so only the most recent one is kept.
        this.onChanged = onChanged
    }

    override fun onCurrentListChanged(
        previousList: MutableList<LocationLivecamTipItemState>,
        currentList: MutableList<LocationLivecamTipItemState>,
    ) {
        // The base handling runs first, and the listener is called only after it.
        super.onCurrentListChanged(previousList, currentList)
        onChanged.invoke()
    }
}
