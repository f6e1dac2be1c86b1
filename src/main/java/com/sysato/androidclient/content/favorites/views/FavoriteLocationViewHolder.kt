/*
 * Binds a saved favorite location row: the shared LocationViewHolder binding runs first, then the
 * user-location icon is hidden, whereas the auto-location holder shows it. Its factory nests the
 * same item_favorite_location layout inside the shared favorite container, so both holders share
 * the same row views.
 */
package com.sysato.androidclient.content.favorites.views

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.sysato.androidclient.R
import com.sysato.androidclient.content.favorites.data.ItemLocation
import com.sysato.androidclient.utils.WeatherDataUtils

/**
 * View holder for [ItemLocation].
 */
class FavoriteLocationViewHolder(
    contentView: View,
    weatherDataUtils: WeatherDataUtils,
) : LocationViewHolder<ItemLocation>(
    contentView = contentView,
    weatherDataUtils = weatherDataUtils,
) {


    companion object {
        @JvmStatic
        fun create(parent: ViewGroup, weatherDataUtils: WeatherDataUtils): FavoriteLocationViewHolder {
            val containerView = inflateView(parent, R.layout.item_favorite_location)
            return FavoriteLocationViewHolder(containerView, weatherDataUtils)
        }
    }

    override fun bindCustom(type: ItemLocation, lifecycleOwner: LifecycleOwner) {
        super.bindCustom(type, lifecycleOwner)

        hideUserLocationIcon()
    }
}
