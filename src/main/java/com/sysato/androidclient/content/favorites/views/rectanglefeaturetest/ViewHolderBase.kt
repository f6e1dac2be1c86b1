/*
 * Declares the bind contract for favorite-list holders: each subclass receives the item, a
 * lifecycle owner, the first-item layout choice and a trackItem callback.
 */
package com.sysato.androidclient.content.favorites.views.rectanglefeaturetest

import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.sysato.androidclient.content.favorites.data.ItemBase

abstract class ViewHolderBase(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(itemBase: ItemBase,
                      lifecycleOwner: LifecycleOwner,
                      itemLayout: FavoriteItemsAdapter.FirstItemLayout,
                      trackItem: () -> Unit)
}
