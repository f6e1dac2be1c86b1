/*
 * Provides a list row for tourist region items that exposes only a title view. Rows are built
 * through createViewHolder, which inflates the row layout and passes it to the private
 * constructor.
 */
package com.sysato.androidclient.content.favorites.views

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner

import com.sysato.androidclient.R
import com.sysato.androidclient.content.favorites.data.ItemTouristRegion
import com.sysato.log.Timber

/**
 * ViewHolder for the tourist region.
 */
class ViewHolderTouristRegion private constructor(
    contentView: View
) : ViewHolderBase<ItemTouristRegion>(contentView) {

    /**
     * Throws at construction if the inflated layout lacks this view.
     */
    private val titleTextView: TextView = contentView.findViewById(R.id.item_favorite_tourist_region_titleTextView)!!

    override fun getTitleTextView(): TextView = titleTextView

    /**
     * No binding is done beyond the base class, so both arguments go unused here.
     */
    override fun bindCustom(itemTouristRegion: ItemTouristRegion, lifecycleOwner: LifecycleOwner) = Unit

    companion object {
        @JvmStatic
        fun createViewHolder(parent: ViewGroup): ViewHolderTouristRegion {
            Timber.v(false, "createViewHolder()")
            val view = inflateView(parent, R.layout.item_favorite_tourist_region)
            return ViewHolderTouristRegion(view)
        }
    }
}
