package com.sysato.ads.rectangle

import android.view.View

/**
 * Defines a contract between a rectangle ad control logic and [RectangleAdManager] **inside**
 * [RectangleAd] as a list item inside of a RecyclerView.
 */
interface RectangleAdContainerListItem : RectangleAd {

    /**
     * Container of the ad view.
     */
    @Deprecated("Use adContainerView instead")
    val adContainer: RectangleAdContainer?

    override val adContainerView: View?
        get() = adContainer

    fun setAdView(adView: View?): Boolean

    fun removeAdView()

    fun showAdView()

    /**
     * Collapses the height through closeAd instead of setting visibility to GONE.
     */
    override fun hideAd() {
        adContainer?.closeAd()
    }

    override fun displayAd(adView: View?, animatePlacement: Boolean) {
        // The Boolean result is ignored; showAdView runs regardless.
        setAdView(adView)
        showAdView()
    }
}
