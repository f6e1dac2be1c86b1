/*
 * Contract for a type that exposes one BannerAdView instance.
 */
package com.sysato.androidclient.ads.banner

interface BannerAdActivity {

    val bannerAdView: BannerAdView
}
