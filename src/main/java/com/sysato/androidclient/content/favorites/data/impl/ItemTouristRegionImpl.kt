/*
 * Adapts a tourist-region Favorite to the favorites list. It reports the favorite's id and a
 * tourist-region view type, picks the popup menu from the pin state and opens the region detail
 * screen on click. The tracking label is built from the favorite, and the remaining behaviour
 * comes from ItemBaseImpl.
 */
package com.sysato.androidclient.content.favorites.data.impl

import android.content.Context
import androidx.annotation.IdRes
import com.sysato.androidclient.R
import com.sysato.androidclient.content.favorites.data.ItemList
import com.sysato.androidclient.content.favorites.data.ItemTouristRegion
import com.sysato.androidclient.content.tourist.TouristRegionDetailActivityController
import com.sysato.androidclient.tracking.FavoriteViewTrackingData
import com.sysato.data.repository.favorite.FavoriteRepository
import com.sysato.data.uimodel.Favorite
import com.sysato.tracking.TrackingInterface
import timber.log.Timber

class ItemTouristRegionImpl(private val favorite: Favorite, trackingInterface: TrackingInterface, favoriteRepository: FavoriteRepository, parentList: ItemList) : ItemBaseImpl(favorite, trackingInterface, favoriteRepository, parentList), ItemTouristRegion {

    /**
     * A null id maps to 0, as in ItemLocationImpl.
     */
    override val itemId: Long
        get() = favorite.id ?: 0

    /**
     * This is re-evaluated on every read, so the menu follows the current pin state: a pinned item
     * gets the pinned variant.
     */
    override val menuId: Int
        get() = if (getIsPinned()) R.menu.fav_popup_region_pinned else R.menu.fav_popup_region

    override val viewType: Int
        get() = TOURIST_REGION_TYPE_ID

    override fun onItemClick(context: Context) {
        val externalId = favorite.externalId
        // Without an external id the click does nothing.
        if (externalId != null) {
            Timber.v("onItemClick() - preDetailsIntentStart")
            context.startActivity(TouristRegionDetailActivityController.buildTouristRegionDetailIntent(context, externalId))
        }
    }

    override val trackingLabel: String
        get() = FavoriteViewTrackingData.buildTrackingIdentifier(favorite)

    companion object {
        @IdRes
        const val TOURIST_REGION_TYPE_ID = R.id.favorite_type_tourist_region
    }
}
