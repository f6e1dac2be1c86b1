/*
 * Declares the ads-SDK calls that AdManager wraps; AdManager calls initializeInApplication only
 * from the UNKNOWN state when ads are not disabled, and forwards lifecycle calls only after
 * initialization.
 */
package com.sysato.androidclient.ads

import android.app.Application
import android.content.Context
import com.sysato.ads.uimodel.AdType
import com.sysato.ads.uimodel.WeatherAdsRequestParams
import io.reactivex.rxjava3.core.Observable

/**
 * Interface with the methods of the ads-SDK that are exposed to the different modules.
 */
interface AdvertisementSDK {

    /**
     * AdManager ignores the returned Boolean and marks the SDK INITIALIZED whenever this returns
     * without throwing.
     */
    suspend fun initializeInApplication(application: Application): Boolean

    fun getTrackingValue(): String

    /**
     * AdManager forwards onResume, onPause and onDestroy only when the user is not ad-free and the
     * state is INITIALIZED.
     */
    fun onResume()
    fun onPause()
    fun onDestroy()
    fun createAdViewWithAdLoadedCallback(
        context: Context,
        adType: AdType,
        adLoadedListener: AdLoadedListener,
        weatherAdsRequestParams: WeatherAdsRequestParams
    ): Observable<Boolean>?

    fun reportVASTImpression()
    fun reportVASTClick()
}
