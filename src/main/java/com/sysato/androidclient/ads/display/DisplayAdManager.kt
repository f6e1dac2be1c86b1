/*
 * Declares the contract for loading display ads: callers collect a flow of nullable ads tied to a
 * screen's coroutine scope, or use the deprecated listener-and-Observable path, and pass lifecycle
 * events to the manager.
 */
package com.sysato.androidclient.ads.display

import com.sysato.ads.uimodel.AdType
import com.sysato.ads.uimodel.DisplayAd
import com.sysato.ads.uimodel.WeatherAdsRequestParams
import com.sysato.androidclient.ads.AdLoadedListener
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface DisplayAdManager {

    fun getAdFlow(
        adType: AdType,
        requestParams: WeatherAdsRequestParams,
        screenScope: CoroutineScope,
        adCacheId: String? = null,
    ): Flow<DisplayAd?>

    @Deprecated(
        message = "Use getAdFlow instead"
    )
    /**
     * Returns a nullable Observable, so callers must handle the case where no stream is created.
     */
    fun createAdView(
        adType: AdType,
        adLoadedListener: AdLoadedListener,
        weatherAdsRequestParams: WeatherAdsRequestParams,
    ): Observable<Boolean>?

    fun onDestroy()
    fun onPause()
    fun onResume()
}
