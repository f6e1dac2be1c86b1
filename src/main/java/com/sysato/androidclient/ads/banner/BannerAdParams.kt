package com.sysato.androidclient.ads.banner

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Groups the views and sizes for a banner slot: the same five views BannerAd takes, plus banner
 * height, error banner height and top margin.
 */
data class BannerAdParams(
    val adContainer: ViewGroup,
    val contentContainer: FrameLayout,
    val defaultBannerView: View,
    val defaultErrorBannerView: View,
    val defaultErrorBannerMessageView: TextView,
    val bannerHeight: Int,
    val errorBannerHeight: Int,
    val bannerMarginTop: Int
)
