/*
 * Callback for load-more clicks and for showing or hiding that button.
 */
package com.sysato.androidclient.content.favorites.data.impl.rectangletest

interface OnLoadMoreItemCallback {
    abstract fun onLoadMoreItemClicked()

    abstract fun setLoadMoreButtonVisible(isLoadMoreButtonVisible: Boolean)
}
