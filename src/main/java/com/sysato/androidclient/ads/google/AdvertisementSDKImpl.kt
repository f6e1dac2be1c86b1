/*
 * Every AdvertisementSDK call is forwarded unchanged to an AddapptrSDKWrapper built from the
 * constructor's context. Initialisation and Activity lifecycle calls are logged through Timber
 * before they are forwarded. Consent, page, ad-view, pre-roll and VAST calls are passed on without
 * logging. Callers must follow the same call order the wrapper expects, because this class adds no
 * state or checks of its own.
 */
package com.sysato.androidclient.ads.google

import android.app.Activity
import android.app.Application
import android.content.Context

import com.sysato.androidclient.BaseActivity
import com.sysato.androidclient.ads.AdLoadedListener
import com.sysato.androidclient.ads.AdType
import com.sysato.androidclient.ads.AdvertisementSDK
import com.sysato.androidclient.ads.WeatherAdRequest
import com.sysato.androidclient.content.media.MediaDescriptor
import com.sysato.androidclient.optimizely.OptimizelyCoreImpl
import com.sysato.log.Timber

/**
 * Implementation of the Advertisement functionality which just delegates to AddApptrSDKWrapper for now
 */
class AdvertisementSDKImpl(context: Context) : AdvertisementSDK {
    /**
     * The field is private and is only assigned here, so it holds the same wrapper for the whole
     * life of the instance.
     */
    private var advertisementSDK: AdvertisementSDK = AddapptrSDKWrapper(context)

    /**
     * Both callbacks are passed through untouched, so the wrapper alone decides when and with what
     * value they are invoked.
     */
    override fun initializeInApplication(
        application: Application,
        optimizelyCore: OptimizelyCoreImpl,
        handleInit: (Boolean) -> Unit,
        isSuccessfulCallback: (Boolean) -> Unit
    ) {
        Timber.i(true, "initializeInApplication()")
        advertisementSDK.initializeInApplication(application, optimizelyCore, handleInit, isSuccessfulCallback)
    }

    override fun initialize(
        application: Application,
        weatherAdRequest: WeatherAdRequest,
        allowLocationTracking: Boolean,
        isSuccessfulCallback: (Boolean) -> Unit
    ) {
        Timber.i(true, "initialize()")
        advertisementSDK.initialize(application, weatherAdRequest, allowLocationTracking, isSuccessfulCallback)
    }

    override fun onResume(activity: BaseActivity) {
        Timber.i(true, "onResume()")
        advertisementSDK.onResume(activity)
    }

    override fun onPause(activity: BaseActivity) {
        Timber.i(true, "onPause()")
        advertisementSDK.onPause(activity)
    }

    override fun onDestroy(activity: BaseActivity) {
        Timber.i(true, "onDestroy()")
        advertisementSDK.onDestroy(activity)
    }

    /**
     * The TCF consent string is handed on as is, null included; no validation happens at this
     * level.
     */
    override fun updateConsent(tcString: String?) {
        advertisementSDK.updateConsent(tcString)
    }

    override fun pageUpdated(weatherAdRequest: WeatherAdRequest, adType: AdType?) {
        advertisementSDK.pageUpdated(weatherAdRequest, adType)
    }

    override fun displayOverlayAd(adType: AdType) {
        advertisementSDK.displayOverlayAd(adType)
    }

    override fun createAdViewWithAdLoadedCallback(activity: Activity, adType: AdType, adLoadedListener: AdLoadedListener) {
        advertisementSDK.createAdViewWithAdLoadedCallback(activity, adType, adLoadedListener)
    }

    /**
     * The return type is inferred from the wrapper's getPreRollUrl, so it changes if that
     * signature changes.
     */
    override fun getPreRollUrl(mediaDescriptor: MediaDescriptor, hasVideoAdConsent: Boolean) =
        advertisementSDK.getPreRollUrl(mediaDescriptor, hasVideoAdConsent)

    override fun reportVASTImpression() {
        advertisementSDK.reportVASTImpression()
    }

    override fun reportVASTClick() {
        advertisementSDK.reportVASTClick()
    }

    /**
     * Checks the runtime type of the delegate rather than a flag; since the field is only ever the
     * wrapper created above, this is true for every instance.
     */
    override fun isAddapp(): Boolean {
        return advertisementSDK is AddapptrSDKWrapper
    }

    /**
     * The SDK name comes from the delegate, not from this class.
     */
    override fun getUsedSDK(): String {
        return advertisementSDK.getUsedSDK()
    }
}
