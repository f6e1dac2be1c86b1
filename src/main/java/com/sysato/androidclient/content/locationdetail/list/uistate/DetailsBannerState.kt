/*
 * Groups banner ad visibility with the screen name and AdRequestSource used for that banner.
 */
package com.sysato.androidclient.content.locationdetail.list.uistate

import com.sysato.ads.AdRequestSource

data class DetailsBannerState(
    val bannerAdVisible: Boolean,
    val bannerAdScreenName: String,
    val bannerAdRequestSource: AdRequestSource,
)
