/*
 * Requests Amazon TAM bids for banner and interstitial slots and copies the Ad Manager targeting
 * keys derived from each bid onto the caller's request builder. The SDK is set up once in init,
 * and only when Purpose 1 consent was given. Each load wraps an asynchronous SDK request in a
 * Completable. That Completable completes after the keys are copied and errors when the SDK
 * reports a failure. Slot UUIDs come from adConfigManager by slot type. The banner request is
 * subscribed on the io scheduler, while the interstitial request is made on the subscribing
 * thread.
 */
package com.sysato.androidclient.ads.bidders.amazon

import android.content.Context
import com.amazon.device.ads.AdError
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import com.amazon.device.ads.DTBAdUtil
import com.amazon.device.ads.MRAIDPolicy
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.sysato.androidclient.ads.AdConfigManager
import com.sysato.androidclient.ads.BidderData
import com.sysato.androidclient.ads.bidders.BidderSDK
import com.sysato.androidclient.ads.getAdSizeBySlot
import com.sysato.androidclient.content.privacy.consentmanager.consents.special.purpose.Purpose1InformationConsent
import com.sysato.data.uimodel.AdSlotType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

/**
 * Contains the logic to get the bids from Amazon
 */
class AmazonManager(
    context: Context,
    private val adConfigManager: AdConfigManager
) : BidderSDK {
    companion object {
        private const val AMAZON_APP_KEY = "YOUR_AMAZON_APP_KEY"
    }

    init {
        // Without consent, all SDK setup is skipped; the load methods below do not check consent
        // themselves, and BiddersManager does not call them when consent was missing at its
        // construction.
        Purpose1InformationConsent(context).run {
            // TAM is not initialised if the user has not allowed Purpose 1: Information Processing
            if (!getConsent()) {
                return@run
            }

            // Initialises the SDK with the app key and context; the returned instance is not kept,
            // so the call is made only for its side effect.
            AdRegistration.getInstance(AMAZON_APP_KEY, context)

            // Supported MRAID versions
            AdRegistration.setMRAIDSupportedVersions(
                arrayOf("1.0", "2.0", "3.0")
            )

            AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM)

            // Geolocation, SDK logging and test mode are all switched off.
            AdRegistration.useGeoLocation(false)
            AdRegistration.enableLogging(false)
            AdRegistration.enableTesting(false)
        }
    }

    /**
     * loads the amazon TAM slot bid information to the provided adRequestBuilder
     */
    override fun loadBannerAdBid(
        data: BidderData
    ): Completable = Completable.create { emitter ->
        val request = DTBAdRequest()
        // Width and height come from getAdSizeBySlot for the slot type. The slot UUID is the
        // amazon entry of the configured slot, and it is null when no slot of that type is
        // configured or the slot has no amazon entry.
        getAdSizeBySlot(data.adSlotType).run {
            request.setSizes(
                DTBAdSize(
                    /* width = */ width,
                    /* height = */ height,
                    /* slotUUID = */ adConfigManager.getAdSlotByType(data.adSlotType)?.amazon
                )
            )
        }

        // loadAd answers asynchronously through this callback, which is the only place the emitter
        // is signalled, so the Completable stays pending until the SDK calls back or
        // BiddersManager's timeout fires.
        request.loadAd(object : DTBAdCallback {
            override fun onFailure(adError: AdError) {
                // The catch keeps any exception thrown while logging or signalling the error from
                // escaping the SDK callback; such an exception is only logged.
                try {
                    Timber.d("AdError Oops banner ad load has failed: %s", adError.message)
                    emitter.onError(Throwable("Oops banner ad load has failed: ${adError.message}"))
                } catch (e: Exception) {
                    Timber.e("LoadBannerAdBid AdError can't be handled")
                }
            }
            // The Ad Manager request built here is used only to read the targeting the SDK derives
            // from the bid. Each of its key and value pairs is copied onto the caller's builder,
            // so a bid yielding two keys adds both beside any targeting other bidders wrote.
            override fun onSuccess(dtbAdResponse: DTBAdResponse) {
                // Creates a dfp ad request object with a amazon APS bid loaded
                val adManagerRequest = DTBAdUtil.INSTANCE.createAdManagerAdRequestBuilder(dtbAdResponse).build()
                // Grabs the dfp targeting keywords and transfers to the ad request object.
                adManagerRequest.customTargeting.keySet().forEach { targetingKey ->
                    data.adRequestBuilder.addCustomTargeting(
                        targetingKey,
                        adManagerRequest.customTargeting.getString(targetingKey)
                    )
                }

                emitter.onComplete()
            }
        })

    }.subscribeOn(Schedulers.io())

    /**
     * loads the amazon TAM slot bid information to the provided adRequestBuilder
     */
    override fun loadInterstitialAdBid(
        adUnitId: String,
        adManagerAdRequest: AdManagerAdRequest.Builder
    ): Completable = Completable.create { emitter ->
        val request = DTBAdRequest()
        // Interstitials use the SDK's interstitial size, which takes only a slot UUID, read from
        // the INTERSTITIAL slot config and possibly null.
        request.setSizes(
            DTBAdSize.DTBInterstitialAdSize(
                adConfigManager.getAdSlotByType(AdSlotType.INTERSTITIAL)?.amazon
            )
        )

        request.loadAd(object : DTBAdCallback {
            // Unlike the banner path, the error is signalled without a try/catch around it.
            override fun onFailure(adError: AdError) {
                Timber.e("APP Failed to load the interstitial ad%s", adError.message)
                emitter.onError(Throwable("Failed to load the interstitial ad"))
            }

            // Same targeting copy as the banner path, but the keys go into the builder passed in
            // as an argument.
            override fun onSuccess(dtbAdResponse: DTBAdResponse) {
                val adManagerRequest = DTBAdUtil.INSTANCE.createAdManagerAdRequestBuilder(dtbAdResponse).build()
                adManagerRequest.customTargeting.keySet().forEach { targetingKey ->
                    adManagerAdRequest.addCustomTargeting(
                        targetingKey,
                        adManagerRequest.customTargeting.getString(targetingKey)
                    )
                }

                emitter.onComplete()
            }
        })
    }
}
