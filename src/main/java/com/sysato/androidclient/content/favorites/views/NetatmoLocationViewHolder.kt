/*
 * Holds one Netatmo favorite row. The shared location holder base does the generic binding and
 * only needs the title view found here, while this holder adds no item-specific binding. Instances
 * come from create, which inflates the Netatmo row layout into the given parent.
 */
package com.sysato.androidclient.content.favorites.views

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.sysato.androidclient.R
import com.sysato.androidclient.content.favorites.data.ItemNetatmo

class NetatmoLocationViewHolder(contentView: View) : BaseLocationViewHolder<ItemNetatmo>(contentView) {

    override val titleTextView: TextView = contentView.findViewById(R.id.item_favorite_netatmo_titleTextView)!!
    override fun bindCustom(type: ItemNetatmo, lifecycleOwner: LifecycleOwner) {
        // not needed
    }

    companion object {
        @JvmStatic
        fun create(parent: ViewGroup): NetatmoLocationViewHolder =
            NetatmoLocationViewHolder(BaseLocationViewHolder.inflateView(parent, R.layout.item_favorite_netatmo))
    }
}
