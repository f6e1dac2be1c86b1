/*
 * Callback for location item clicks, with an auto-location flag and an optional favorite.
 */
package com.sysato.androidclient.content.favorites.data.impl.rectangletest

import com.sysato.data.uimodel.Favorite

interface OnLocationItemClickedCallback {
    abstract fun onItemClicked(isAutoLocation: Boolean, favorite: Favorite?)
}
