/*
 * Shows video playlists in the pollen detail list by inflating its binding and passing the
 * playlists, which may be null, straight to the root view's bind for rendering.
 */
package com.sysato.androidclient.content.pollen.impl

import android.view.ViewGroup
import com.sysato.androidclient.databinding.PollenDetailTipsVideoViewBinding
import com.sysato.base.viewholder.BaseVBViewHolder
import com.sysato.data.uimodel.Playlist
import com.sysato.data.uimodel.Video

class VideosViewHolder(parent: ViewGroup) :
    BaseVBViewHolder<List<Playlist<Video>>?, PollenDetailTipsVideoViewBinding>(
        parent, PollenDetailTipsVideoViewBinding::inflate
    ) {

    override fun bindItem(item: List<Playlist<Video>>?) {
        binding.root.bind(item)
    }
}
