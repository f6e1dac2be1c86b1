package com.sysato.ads.rectangle

import android.view.View

/**
 * Defines a contract between a rectangle ad control logic and [RectangleAdManager] **inside**
 * a [RectangleAd] class.
 */
interface RectangleAd {

    /**
     * Container of the ad view.
     */
    val adContainerView: View?

    /**
     * A method [RectangleAdManager] will call to reserve the space for the ad.
     * [RectangleAd] control logic is allowed to set its visibility to GONE if there is no visible
     * ad case. (No ad to show, "NO AD" label, etc.)
     */
    fun reserveAdSpace(placeHolderLabelVisible: Boolean = false)

    /**
     * A method [RectangleAdManager] will call when ad is ready.
     *
     * [RectangleAd] control logic is allowed to set its visibility to VISIBLE.
     */
    fun displayAd(adView: View?, animatePlacement: Boolean = true)

    /**
     * A method [RectangleAdManager] will call to hide the ad.
     */
    fun hideAd()

    /**
     * A method [RectangleAdManager] will call when ad request failed or the ad should not be
     * displayed.
     *
     * [RectangleAd] control logic is allowed to set its visibility to GONE.
     */
    fun onAdFailed()
}
