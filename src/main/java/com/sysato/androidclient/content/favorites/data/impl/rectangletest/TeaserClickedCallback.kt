/*
 * Declares a single no-argument click callback, onTeaserClick, for implementers to handle.
 */
package com.sysato.androidclient.content.favorites.data.impl.rectangletest

interface TeaserClickedCallback {
    fun onTeaserClick()
}
