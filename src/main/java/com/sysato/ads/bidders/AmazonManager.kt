package com.sysato.ads.bidders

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
import com.sysato.ads.AdConfigManager
import com.sysato.ads.uimodel.BidderData
import com.sysato.ads.util.getAdSizeBySlot
import com.sysato.data.uimodel.AdSlotType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class AmazonManager(
    private val context: Context,
    private val adConfigManager: AdConfigManager
) : BidderSDK {

    companion object {
        private const val AMAZON_APP_KEY = "YOUR_AMAZON_APP_KEY"
    }

    /**
     * Every setting goes through the static AdRegistration API, so it applies to the whole
     * process.
     */
    override fun init() {
        AdRegistration.getInstance(AMAZON_APP_KEY, context);
        AdRegistration.setMRAIDSupportedVersions(arrayOf("1.0", "2.0", "3.0"))
        AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM)
        AdRegistration.useGeoLocation(false)
        AdRegistration.enableLogging(false)
        AdRegistration.enableTesting(false)
    }

    /**
     * Completes only after every bid targeting key has been copied into data.adRequestBuilder, so
     * build that request only after completion. Subscription runs on the io scheduler.
     */
    override fun loadBannerAdBid(data: BidderData): Completable {
        return Completable.create { emitter ->
            // Create the ad request.
            val adLoader = DTBAdRequest()
            val adSize = data.adSlotType.getAdSizeBySlot()
            // Create the DTBAdSize for the ad request.
            val size =
                DTBAdSize(
                    adSize.width,
                    adSize.height,
                    adConfigManager.getAdSlotByType(data.adSlotType)?.amazon
                )
            // Set the sizes to the ad.
            adLoader.setSizes(size)
            // Load the ad and handle the result using the callback.
            adLoader.loadAd(
                object : DTBAdCallback {
                    override fun onFailure(adError: AdError) {
                        // The catch keeps an exception from logging or from emitter.onError from
                        // escaping into the SDK callback.
                        try {
                            Timber.d("AdError Oops banner ad load has failed: %s", adError.message)
                            emitter.onError(Throwable("Oops banner ad load has failed: ${adError.message}"))
                        } catch (e: Exception) {
                            Timber.e("LoadBannerAdBid AdError can't be handled")
                        }
                    }

                    override fun onSuccess(dtbAdResponse: DTBAdResponse) {
                        /* Create the Ad Manager request. */
                        val amazonAdManagerRequest =
                            DTBAdUtil.createAdManagerAdRequestBuilder(dtbAdResponse).build()
                        // Get all keys associated with an ad.
                        val keys = amazonAdManagerRequest.customTargeting.keySet()
                        // Add all custom targeting from amazon ad request to ad manager ad request.
                        for (key in keys) {
                            data.adRequestBuilder.addCustomTargeting(
                                key,
                                amazonAdManagerRequest.customTargeting.getString(key).toString()
                            )
                        }
                        // Signalled after the loop, so subscribers never see partially copied
                        // targeting.
                        emitter.onComplete()
                    }
                }
            )
        }.subscribeOn(Schedulers.io()) // Schedulers.io for doing work outside the main thread
    }

    override fun loadInterstitialAdBid(adUnitId: String, adManagerAdRequest: AdManagerAdRequest.Builder): Completable {
        // Without subscribeOn, loadAd starts on whichever thread subscribes.
        return Completable.create { emitter ->
            // Step 2: Create a DTBAdLoader
            val adLoader = DTBAdRequest()

            // Step 3: Define the size of the interstitial ad
            val size = DTBAdSize.DTBInterstitialAdSize(adConfigManager.getAdSlotByType(AdSlotType.INTERSTITIAL)?.amazon)

            // Step 4: Set the size of interstitial ad to ad request
            adLoader.setSizes(size)

            // Step 5: Load the interstitial ad
            adLoader.loadAd(object : DTBAdCallback {
                override fun onFailure(adError: AdError) {
                    // Step 6: Handle the failure
                    Timber.e("APP Failed to load the interstitial ad%s", adError.message)
                    // The AdError message only reaches the log; the emitted error carries fixed
                    // text.
                    emitter.onError(Throwable("Failed to load the interstitial ad"))
                }

                override fun onSuccess(dtbAdResponse: DTBAdResponse) {
                    val amazonAdManagerRequest =
                        DTBAdUtil.createAdManagerAdRequestBuilder(dtbAdResponse).build()
                    // Get all keys associated with an ad.
                    val keys = amazonAdManagerRequest.customTargeting.keySet()
                    // Add all custom targeting from amazon ad request to ad manager ad request.
                    for (key in keys) {
                        // Writes into the caller's builder in place rather than returning a new
                        // request.
                        adManagerAdRequest.addCustomTargeting(
                            key,
                            amazonAdManagerRequest.customTargeting.getString(key).toString()
                        )
                    }
                    emitter.onComplete()
                }
            }

            )
        }
    }
}
