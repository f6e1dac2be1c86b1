/*
 * Binds one tips row by passing a VideoTipsGroup or LiveTipsGroup to the matching bind overload on
 * the view-binding root; an item of any other type leaves the view unchanged.
 */
package com.sysato.androidclient.content.media.favorites

import android.view.ViewGroup
import com.sysato.androidclient.databinding.MediaItemGroupTipsBinding
import com.sysato.base.viewholder.BaseVBViewHolder

class TipsViewHolder(parent: ViewGroup) :
    BaseVBViewHolder<Any, MediaItemGroupTipsBinding>(
        parent,
        MediaItemGroupTipsBinding::inflate
    ) {

    override fun bindItem(item: Any) {
        if (item is VideoTipsGroup) {
            binding.root.bind(item)
        } else if (item is LiveTipsGroup) {
            binding.root.bind(item)
        }
    }
}
