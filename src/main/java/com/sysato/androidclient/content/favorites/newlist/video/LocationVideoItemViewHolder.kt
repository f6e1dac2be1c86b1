/*
 * Shows one video tip row. Each bind sets the click target, title, category label and thumbnail
 * from the item state. The category label prefers the video_tips_group_header_forecast string,
 * then the item's own category name, and otherwise stays blank.
 */
package com.sysato.androidclient.content.favorites.newlist.video

import android.view.ViewGroup
import com.squareup.picasso.Picasso
import com.sysato.androidclient.R
import com.sysato.androidclient.databinding.LocationTipsVideoItemBinding
import com.sysato.base.viewholder.BaseVBViewHolder
import com.sysato.data.uimodel.Video

class LocationVideoItemViewHolder(parent: ViewGroup, private val onClick: (video: Video) -> Unit) :
    BaseVBViewHolder<LocationVideoTipItemState, LocationTipsVideoItemBinding>(
        parent,
        LocationTipsVideoItemBinding::inflate,
    ) {
    override fun bindItem(item: LocationVideoTipItemState) {
        // The listener is set again on every bind, so a recycled row clicks through to its current
        // video.
        binding.root.setOnClickListener { onClick.invoke(item.video) }
        binding.locationVideoTitle.text = item.title
        setCategoryName(item)
        loadThumbnail(item)
    }

    private fun setCategoryName(item: LocationVideoTipItemState) {
        // Example: if fixedCategory is true and categoryName is also set, the row still shows the
        // forecast header string.
        binding.locationVideoCategory.text = when {
            item.fixedCategory -> context.getText(R.string.video_tips_group_header_forecast)
            item.categoryName != null -> item.categoryName
            else -> ""
        }
    }

    private fun loadThumbnail(item: LocationVideoTipItemState) {
        // Picasso loads the image asynchronously into the thumbnail view.
        Picasso.get()
            .load(item.thumbnailUrl)
            .into(binding.locationVideoTipsThumbnailView)
    }
}
