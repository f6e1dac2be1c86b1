package com.sysato.ads.banner

import androidx.lifecycle.LifecycleOwner
import com.sysato.ads.AdRequestSource

/**
 * Loads banner ads into a [BannerAd] while [bannerLifecycleCallback] is resumed.
 */
interface BannerAdManager {
    fun launch(
        bannerAd: BannerAd,
        request: AdRequestSource,
        screenName: String?,
        bannerLifecycleCallback: LifecycleOwner,
    )
}
