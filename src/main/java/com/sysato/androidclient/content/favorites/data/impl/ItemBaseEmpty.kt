/*
 * A do-nothing ItemBase placeholder: it has an empty title, menu, view type and id of 0, is never
 * pinned and opts out of persistence. Its click, popup, pin, unpin and delete hooks are empty.
 */
package com.sysato.androidclient.content.favorites.data.impl

import android.content.Context
import android.view.View
import com.sysato.androidclient.content.favorites.data.ItemBase
import com.sysato.data.uimodel.Favorite

class ItemBaseEmpty : ItemBase {

    /**
     * The getter runs on every read, so each access calls Favorite.createAutomaticLocation() again
     * rather than reusing one value.
     */
    override val rawFavorite: Favorite
        get() = Favorite.createAutomaticLocation()

    override val menuId: Int
        get() = 0

    override fun getTitle(): String {
        return ""
    }

    override fun skipPersistence(): Boolean {
        return true
    }

    override val viewType: Int
        get() = 0

    override fun getIsPinned(): Boolean {
        return false
    }

    override val itemId: Long
        get() = 0

    override fun handlePopupClick(view: View?) {
    }

    override fun delete() {
    }

    override fun onItemClick(context: Context) {
    }

    override fun pinItem() {
    }

    override fun unpinItem(skipPersistCall: Boolean) {
    }
}
