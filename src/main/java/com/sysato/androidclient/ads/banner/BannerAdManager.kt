/*
 * Contract for loading a banner ad into a BannerAdView from request parameters. Callers use either
 * the deprecated call that returns an Observable, or display, which also takes a LifecycleOwner.
 */
package com.sysato.androidclient.ads.banner

import androidx.lifecycle.LifecycleOwner

import com.sysato.ads.uimodel.WeatherAdsRequestParams

import io.reactivex.rxjava3.core.Observable

interface BannerAdManager {
    /**
     * The return type is a nullable Observable of Boolean, so callers must handle a null result.
     */
    @Deprecated(message = "Use display instead")
    @Suppress("LongParameterList")
    fun fireBannerAdRequest(
        bannerAdView: BannerAdView,
        weatherAdsRequestParams: WeatherAdsRequestParams
    ): Observable<Boolean>?

    @Suppress("LongParameterList")
    fun display(
        bannerAdView: BannerAdView,
        weatherAdsRequestParams: WeatherAdsRequestParams,
        lifecycleOwner: LifecycleOwner
    )
}
