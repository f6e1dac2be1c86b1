/*
 * Lets list items act as a RectangleAd by delegating to their RectangleAdContainer. The container
 * serves as adContainerView, hideAd collapses it, and displayAd sets the ad view and then shows
 * it.
 */
package com.sysato.ads.views

import android.view.View

import com.sysato.ads.rectangle.RectangleAd

interface RectangleAdContainerListItem : RectangleAd {

    @Deprecated("Use adContainerView instead")
    val adContainer: RectangleAdContainer?

    override val adContainerView: View?
        get() = adContainer

    override fun displayAd(adView: View?, animatePlacement: Boolean) {
        setAdView(adView)
        showAdView()
    }

    override fun hideAd() {
        adContainer?.closeAd()
    }

    fun showAdView()

    fun setAdView(adView: View?): Boolean

    fun removeAdView()
}
