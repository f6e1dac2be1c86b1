package com.sysato.androidclient.content.locationdetail.list

import android.view.View

import com.sysato.androidclient.ads.views.RectangleAdContainer

/**
 * List items implementing this interface contain a [RectangleAdContainer] which is used for
 * a rectangle ad.
 */
interface RectangleAdContainerListItem {

    /**
     * Returns the [RectangleAdContainer] for the ad view.
     */
    fun getAdContainer(): RectangleAdContainer?

    /**
     * Reserves space for the ad view to be inserted.
     */
    fun reserveAdSpace()

    /**
     * Add the ad view to the container.
     */
    fun setAdView(adView: View?): Boolean

    /**
     * Called if the ad failed.
     */
    fun onAdFailed()

    /**
     * Removes the ad view from the container.
     */
    fun removeAdView()

    /**
     * Shows the ad view.
     */
    fun showAdView()
}
