/*
 * Declares the callback invoked when the add-location item is clicked.
 */
package com.sysato.androidclient.content.favorites.data.impl.rectangletest

interface OnAddLocationItemCallback {
    abstract fun onAddItemClicked()
}
