/*
 * Holder for a tourist-region favourite that shows only a title. It has no weather binding, so
 * bindCustom leaves everything set by the base class as it is. Instances come only from create,
 * which inflates the tourist-region layout.
 */
package com.sysato.androidclient.content.favorites.views

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.sysato.androidclient.R
import com.sysato.androidclient.content.favorites.data.ItemTouristRegion

internal class TouristLocationViewHolder private constructor(contentView: View) :
    BaseLocationViewHolder<ItemTouristRegion>(contentView) {

    /**
     * The !! throws immediately if the layout lacks this view, rather than failing later on first
     * use.
     */
    override val titleTextView: TextView = contentView.findViewById(R.id.item_favorite_tourist_region_titleTextView)!!

    override fun bindCustom(type: ItemTouristRegion, lifecycleOwner: LifecycleOwner) {
        // do nothing
    }

    companion object {
        @JvmStatic
        fun create(parent: ViewGroup): TouristLocationViewHolder {
            return TouristLocationViewHolder(inflateView(parent, R.layout.item_favorite_tourist_region))
        }
    }
}
