/*
 * Shows teaser playlists in the pollen detail list by inflating its binding and passing the
 * playlists, which may be null, straight to the root view's bind, which does all the rendering.
 */
package com.sysato.androidclient.content.pollen.impl

import android.view.ViewGroup
import com.sysato.androidclient.databinding.PollenDetailTeaserViewBinding
import com.sysato.base.viewholder.BaseVBViewHolder
import com.sysato.data.uimodel.Playlist
import com.sysato.data.uimodel.Teaser

class TeaserViewHolder(
    parent: ViewGroup
) : BaseVBViewHolder<List<Playlist<Teaser>>?, PollenDetailTeaserViewBinding>(
    parent = parent,
    bindingInflater = PollenDetailTeaserViewBinding::inflate
) {

    override fun bindItem(item: List<Playlist<Teaser>>?) {
        binding.root.bind(item)
    }
}
