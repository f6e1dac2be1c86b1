/*
 * Binds one livecam tip item to its row view. A click on the row passes the item's livecam to the
 * given callback. The row also shows the title and a category line, and it loads the thumbnail
 * with Picasso.
 */
package com.sysato.androidclient.content.favorites.newlist.livecam

import android.view.ViewGroup
import com.squareup.picasso.Picasso
import com.sysato.androidclient.R
import com.sysato.androidclient.databinding.LocationTipsLivecamItemBinding
import com.sysato.base.viewholder.BaseVBViewHolder
import com.sysato.data.uimodel.Livecam

class LocationLivecamItemViewHolder(parent: ViewGroup, private val onClick: (livecam: Livecam) -> Unit) :
    BaseVBViewHolder<LocationLivecamTipItemState, LocationTipsLivecamItemBinding>(parent, LocationTipsLivecamItemBinding::inflate) {

    override fun bindItem(item: LocationLivecamTipItemState) {
        // The listener is set again on every bind, so a recycled row always reports its current
        // item.
        binding.root.setOnClickListener { onClick(item.livecam) }
        binding.locationLivecamTitle.text = item.title
        setCategoryName(locationLivecamTipItemState = item)
        loadThumbnail(locationLivecamTipItemState = item)
    }

    private fun setCategoryName(locationLivecamTipItemState: LocationLivecamTipItemState) {
        // fixedCategory takes precedence over categoryName. The text is set on every bind, so a
        // reused row never keeps an earlier label.
        binding.locationLivecamCategory.text = if (locationLivecamTipItemState.fixedCategory) {
            context.getText(R.string.video_tips_group_header_livecams)
        } else {
            locationLivecamTipItemState.categoryName.orEmpty()
        }
    }

    private fun loadThumbnail(locationLivecamTipItemState: LocationLivecamTipItemState) {
        // Each bind starts a new load into the same image view.
        Picasso.get()
            .load(locationLivecamTipItemState.thumbnailUrl)
            .into(binding.locationLivecamTipsThumbnailView)
    }
}
