/*
 * Declares a position-indexed source of rows for a RecyclerView that largely follows ItemList. Its
 * bind takes a non-null holder together with the MainActivity and FavoritesActivityController
 * instead of a click callback, and it refreshes through updateData. The companion holds resource
 * ids that serve as view type constants for the list's kinds of rows.
 */
package com.sysato.androidclient.content.favorites.data.impl

import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.R
import com.sysato.androidclient.content.favorites.FavoritesActivityController
import com.sysato.androidclient.permission.LocationSettingsState

interface WrappedItemList {

    /**
     * @see ItemList.size
     */
    fun size(): Int

    fun updateData()

    fun getItemViewType(position: Int): Int

    fun bind(position: Int, viewHolderBase: RecyclerView.ViewHolder, lifecycleOwner: LifecycleOwner, mainActivity: MainActivity, controller: FavoritesActivityController)

    fun getItemId(position: Int): Long

    fun getIsPinned(position: Int): Boolean

    fun swap(fromPos: Int, toPos: Int)

    fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    fun onDragFinishedAndOrderChanged(changedItemPosition: Int)

    fun onLocationSettingsStateChange(newLocationSettings: LocationSettingsState)

    /**
     * Each value is an R.id resource id. These view types are therefore distinct from one another
     * and from the R.id-based types in ItemLocationImpl and ItemTouristRegionImpl.
     */
    companion object {
        @IdRes
        const val RECTANGLE_TYPE_ID = R.id.item_rectangle_1
        @IdRes
        const val VIDEO_TIPS_TYPE_ID = R.id.item_video_tips
        @IdRes
        const val FAVORITE_RECYCLER_TYPE_ID = R.id.item_favorite_recycler
        @IdRes
        const val RECTANGLE_BOTTOM_TYPE_ID = R.id.item_rectangle_2
        @IdRes
        const val ADD_LOCATION_TYPE_ID = R.id.item_load_more
        @IdRes
        const val LOAD_MORE_TYPE_ID = R.id.item_add_location
    }
}
