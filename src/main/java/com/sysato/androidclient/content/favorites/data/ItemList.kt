/*
 * Declares the contract for the favorites list behind a RecyclerView. Its position-indexed queries
 * for pin state, view type and stable id, plus view holder creation and binding, follow
 * RecyclerView.Adapter's hooks, so an adapter can delegate to it. Other members cover loading from
 * and persisting to storage, reordering by drag, deletion and reacting to location settings.
 */
package com.sysato.androidclient.content.favorites.data

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.sysato.androidclient.content.favorites.data.impl.rectangletest.OnLocationItemClickedCallback
import com.sysato.androidclient.permission.LocationSettingsState
import com.sysato.androidclient.refactor.models.CurrentWeatherViewModel

interface ItemList {

    fun getIsPinned(position: Int): Boolean

    fun size(): Int

    fun isEmpty(): Boolean

    fun loadDataFromDb()

    fun getItemViewType(position: Int): Int

    /**
     * The view holder is nullable here, unlike in WrappedItemList.bind, so implementations have to
     * cope with a null holder.
     */
    fun bind(position: Int, viewHolderBase: RecyclerView.ViewHolder?, lifecycleOwner: LifecycleOwner, onLocationItemClickedCallback: OnLocationItemClickedCallback)

    fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    fun getItemId(position: Int): Long

    fun unpinOthers(itemToPin: ItemBase)

    fun swap(fromPos: Int, toPos: Int)

    fun onDragFinishedAndOrderChanged(changedItemPosition: Int)

    val containsAutoLocation: Boolean

    fun onLocationSettingsStateChange(newLocationSettings: LocationSettingsState)

    fun persistAll()

    fun onItemDeleted(itemBase: ItemBase?)

    fun getAsViewModelList(context: Context?): List<CurrentWeatherViewModel>

    interface OnChangeCallback {
        fun onContentChanged()
    }
}
