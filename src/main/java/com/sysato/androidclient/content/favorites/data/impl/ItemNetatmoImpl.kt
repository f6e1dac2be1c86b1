/*
 * Represents a Netatmo favorite in the favorites list. The shared base item handles the generic
 * favorite behaviour. This class adds a fixed view type, an item id and a tracking label, all
 * derived from the stored favorite, and opens the Netatmo detail screen when the item is clicked.
 */
package com.sysato.androidclient.content.favorites.data.impl

import android.content.Context
import androidx.annotation.IdRes
import com.sysato.androidclient.R
import com.sysato.androidclient.content.favorites.data.ItemList
import com.sysato.androidclient.content.favorites.data.ItemNetatmo
import com.sysato.androidclient.content.netatmo.detail.NetatmoDetailActivityController
import com.sysato.androidclient.favorites.FavoriteBO
import com.sysato.androidclient.tracking.FavoriteViewTrackingData
import com.sysato.data.database.favorite.model.Favorite
import com.sysato.tracking.TrackingInterface

class ItemNetatmoImpl(
    private val favorite: Favorite,
    trackingInterface: TrackingInterface,
    favoriteBO: FavoriteBO,
    parentList: ItemList,
) : ItemBaseImpl(favorite, trackingInterface, favoriteBO, parentList), ItemNetatmo {

    override fun onItemClick(context: Context) {
        // A click does nothing when the favorite has no external id, because the detail intent is
        // built from that id.
        if (favorite.externalId != null) {
            context.startActivity(NetatmoDetailActivityController.buildNetatmoDetailIntent(context,favorite.externalId!!))
        }
    }

    @get:IdRes
    override val viewType: Int
        get() = NETATMO_TYPE_ID
    /**
     * Falls back to 0 when the stored favorite has no id.
     */
    override val itemId: Long
        get() = favorite.id ?: 0
    override val trackingLabel: String
        get() = FavoriteViewTrackingData.buildTrackingIdentifier(favorite)

    companion object {
        @IdRes
        const val NETATMO_TYPE_ID = R.id.favorite_type_netatmo
    }
}
