/*
 * Forwards each AdvertisementSDK call to a GoogleAdsSDKWrapper that is built from the given
 * context when this object is created. Before forwarding, it logs the initialization and lifecycle
 * calls through Timber. The wrapper is the only state here, so every result, nullable stream and
 * callback a caller gets comes straight from it. setConsentString is the one call that does not
 * reach the wrapper.
 */
package com.sysato.androidclient.ads

import android.app.Activity
import android.app.Application
import android.content.Context

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.ads.google.GoogleAdsSDKWrapper
import com.sysato.androidclient.content.media.MediaDescriptor
import com.sysato.androidclient.optimizely.OptimizelyCoreImpl
import com.sysato.log.Timber

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable

class AdvertisementSDKImpl(val context: Context) : AdvertisementSDK {

    /**
     * This is the single delegate, and the shown code assigns it only in init, so every call made
     * after construction goes to the same wrapper instance.
     */
    private var advertisementSDK: AdvertisementSDK

    init {
        advertisementSDK = GoogleAdsSDKWrapper(context)
    }

    override fun initializeInApplication(
        application: Application,
        optimizelyCore: OptimizelyCoreImpl,
        handleInit: (adsEnabled: Boolean) -> Unit,
        isSuccessfulCallback: (success: Boolean) -> Unit
    ) {
        Timber.i(true, "initializeInApplication()")
        // handleInit and isSuccessfulCallback are passed through untouched, so when they fire and
        // with what flag is decided entirely by the wrapper.
        advertisementSDK.initializeInApplication(application, optimizelyCore, handleInit, isSuccessfulCallback)
    }

    override fun initialize(
        application: Application,
        weatherAdRequest: WeatherAdRequest,
        allowLocationTracking: Boolean,
        isSuccessfulCallback: (success: Boolean) -> Unit
    ) {
        Timber.i(true, "initialize()")
        advertisementSDK.initialize(application, weatherAdRequest, allowLocationTracking, isSuccessfulCallback)
    }

    /**
     * The body is empty, so a consent string passed here goes nowhere, while updateConsent below
     * does reach the wrapper.
     */
    override fun setConsentString(tcString: String?) {
    }

    override fun onResume(activity: MainActivity) {
        Timber.i(true, "onResume()")
        advertisementSDK.onResume(activity)
    }

    override fun onPause(activity: MainActivity) {
        Timber.i(true, "onPause()")
        advertisementSDK.onPause(activity)
    }

    override fun onDestroy(activity: MainActivity) {
        Timber.i(true, "onDestroy()")
        advertisementSDK.onDestroy(activity)
    }

    override fun updateConsent(tcString: String?) {
        advertisementSDK.updateConsent(tcString)
    }

    override fun pageUpdated(weatherAdRequest: WeatherAdRequest, adType: AdType?) {
        advertisementSDK.pageUpdated(weatherAdRequest, adType)
    }

    /**
     * A null Maybe or an empty result from the wrapper is returned unchanged, so callers must
     * handle both.
     */
    override fun loadInterstitialAd(activity: Activity, adType: AdType): Maybe<AdManagerInterstitialAd>? {
        return advertisementSDK.loadInterstitialAd(activity, adType)
    }

    override fun createAdViewWithAdLoadedCallback(
        activity: Activity,
        adType: AdType,
        adLoadedListener: AdLoadedListener,
        weatherAdsRequestParams: WeatherAdsRequestParams
    ): Observable<Boolean>? {
        return advertisementSDK.createAdViewWithAdLoadedCallback(
            activity,
            adType,
            adLoadedListener,
            weatherAdsRequestParams
        )
    }

    override fun getPreRollUrl(mediaDescriptor: MediaDescriptor, hasVideoAdConsent: Boolean): String {
        return advertisementSDK.getPreRollUrl(mediaDescriptor, hasVideoAdConsent)
    }

    override fun reportVASTImpression() {
        advertisementSDK.reportVASTImpression()
    }

    override fun reportVASTClick() {
        advertisementSDK.reportVASTClick()
    }

    /**
     * The name comes from the wrapper rather than being fixed in this class.
     */
    override fun getUsedSDK(): String {
        return advertisementSDK.getUsedSDK()
    }
}
