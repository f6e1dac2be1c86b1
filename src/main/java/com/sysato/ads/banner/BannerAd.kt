package com.sysato.ads.banner

import android.view.View

/**
 * Contract between a banner ad view and [BannerAdManager].
 */
interface BannerAd {
    /**
     * Tells banner views apart, e.g. one per activity.
     */
    val identifier: Int

    /**
     * Container the ad view is placed in; its size decides which ad sizes fit.
     */
    fun getAdContainerView(): View

    /**
     * Reserves the banner's space before an ad arrives.
     */
    fun reserveHeight()

    fun displayAd(adView: View?, height: Int)

    /**
     * Collapses the banner, e.g. when the request failed.
     */
    fun close()

    /**
     * Hides the banner, e.g. for ad-free users.
     */
    fun hide()

    fun showError(errorCode: Int)
}
