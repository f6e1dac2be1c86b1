/*
 * Binds a horizontal RecyclerView of tips whose adapter comes from a VideoTip. The layout manager
 * and a listener that releases the root's minimum height are set once, in init. Each bind then
 * swaps in the item's adapter and adds or removes a single shared spacing decoration. It also sets
 * the list's layout params to either a bottom-margined version or the params captured at
 * construction.
 */
package com.sysato.androidclient.content.favorites.views

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysato.androidclient.R
import com.sysato.androidclient.databinding.ItemVideoTipsBinding
import com.sysato.base.viewholder.BaseVBViewHolder

/**
 * ViewHolder to display tips in a horizontal list.
 */
class VideoTipsViewHolder(parent: ViewGroup) :
    BaseVBViewHolder<VideoTip, ItemVideoTipsBinding>(parent, ItemVideoTipsBinding::inflate) {

    /**
     * One instance is reused so that removeItemDecoration removes the same object that was added.
     */
    private val verticalSpaceItemDecoration by lazy { VerticalSpaceItemDecoration() }

    /**
     * Captured from the inflated layout before any bind, so binds without bottom padding can
     * restore it.
     */
    private val defaultLayoutParams = binding.itemVideoTipsRecyclerView.layoutParams

    init {
        val layoutManager = LinearLayoutManager(itemView.context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.itemVideoTipsRecyclerView.layoutManager = layoutManager
        binding.itemVideoTipsRecyclerView.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
            // once the list has a height, drop the root's minimum height so it can shrink
            if (view.height > 0) {
                binding.root.minimumHeight = 0
            }
        }
    }

    override fun bindItem(item: VideoTip) {
        val recyclerView = binding.itemVideoTipsRecyclerView
        recyclerView.adapter = item.adapter
        // The decoration count stands in for whether this holder's decoration is attached. It
        // prevents adding it twice when the same holder is bound again with verticalSpace true.
        if (item.verticalSpace && recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(verticalSpaceItemDecoration)
        } else if (!item.verticalSpace && recyclerView.itemDecorationCount > 0) {
            recyclerView.removeItemDecoration(verticalSpaceItemDecoration)
        }
        if (item.isBottomPaddingRequired) {
            // A fresh params object with WRAP_CONTENT on both axes replaces the inflated one, so
            // any size the layout set is not carried over here.
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(
                0,
                0,
                0,
                itemView.context.resources.getDimension(R.dimen.live_cams_recycler_view_bottom_padding).toInt()
            )
            recyclerView.layoutParams = layoutParams
        } else {
            recyclerView.layoutParams = defaultLayoutParams
        }
    }

    private inner class VerticalSpaceItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Puts a gap above every tip. The value is in raw pixels, not dp.
            outRect.top = VERTICAL_SPACE_HEIGHT
        }
    }

    companion object {
        private const val VERTICAL_SPACE_HEIGHT = 5
    }
}
