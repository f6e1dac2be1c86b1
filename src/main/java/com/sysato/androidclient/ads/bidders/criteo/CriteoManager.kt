/*
 * Sets up the Criteo SDK when information-storage consent is granted, registering a Criteo ad unit
 * for each configured slot that maps to one, and then serves header bids for banner and
 * interstitial requests. Both public loaders wrap the shared loadBid in a Completable subscribed
 * on the io scheduler. loadBid asks Criteo for a bid, adds it to the Ad Manager request builder
 * when one comes back, and always calls its callback. Because of that, each Completable completes
 * whether or not a bid arrived.
 */
package com.sysato.androidclient.ads.bidders.criteo

import com.criteo.publisher.Criteo
import com.criteo.publisher.CriteoInitException
import com.criteo.publisher.model.AdSize
import com.criteo.publisher.model.AdUnit
import com.criteo.publisher.model.BannerAdUnit
import com.criteo.publisher.model.InterstitialAdUnit
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.sysato.androidclient.App
import com.sysato.androidclient.ads.AdConfigManager
import com.sysato.androidclient.ads.BANNER_AD_SIZE
import com.sysato.androidclient.ads.RECTANGLE_AD_SIZE
import com.sysato.androidclient.ads.BidderData
import com.sysato.androidclient.ads.bidders.BidderSDK
import com.sysato.androidclient.content.privacy.consentmanager.consents.special.purpose.Purpose1InformationConsent
import com.sysato.data.uimodel.AdSlotItem
import com.sysato.data.uimodel.AdSlotType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class CriteoManager(app: App, adConfigManager: AdConfigManager) : BidderSDK {

    companion object {
        private const val CRITEO_PUBLISHER_ID = "YOUR_CRITEO_PUBLISHER_ID"
    }

    init {
        // Without consent no units are registered and this class never initialises Criteo.
        if (Purpose1InformationConsent(app).getConsent()) {
            /**
             * Build adUnits
             */
            val adUnits = mutableListOf<AdUnit>()
            // Slots whose name is null yield no unit and are skipped, so adUnits may be empty. For
            // example, a config with INTERSTITIAL, BANNER_1 and a null-named slot gives two units.
            adConfigManager.adConfigs.forEach { adSlotItem: AdSlotItem ->
                getAdUnit(adSlotItem)?.let { adUnits.add(it) }
            }
            // An init failure is only logged as a warning and swallowed, so construction still
            // succeeds.
            try {
                Criteo.Builder(app, CRITEO_PUBLISHER_ID)
                    .adUnits(adUnits)
                    .debugLogsEnabled(false)
                    .init()
            } catch (e: CriteoInitException) {
                Timber.w("CriteoManager.init() | something wrong while initialising Criteo SDK : ${e.message}")

            }
        }
    }

    private fun getAdUnit(adSlotItem: AdSlotItem): AdUnit? {
        // The when covers null and each listed AdSlotType, and the three rectangle slots share
        // RECTANGLE_AD_SIZE.
        return when (adSlotItem.name) {
            null -> null
            AdSlotType.INTERSTITIAL -> InterstitialAdUnit(adSlotItem.adUnit)
            AdSlotType.BANNER_1 -> BannerAdUnit(adSlotItem.adUnit, BANNER_AD_SIZE.toCriteoAdSize())
            AdSlotType.RECTANGLE_1,
            AdSlotType.RECTANGLE_2,
            AdSlotType.RECTANGLE_3 -> BannerAdUnit(adSlotItem.adUnit, RECTANGLE_AD_SIZE.toCriteoAdSize())
        }
    }

    private fun loadBid(
        adUnit: AdUnit,
        adManagerAdRequest: AdManagerAdRequest.Builder,
        complete: () -> Unit
    ) {
        // The callback runs whether or not a bid arrived. A null bid only logs an error, and
        // complete() still fires, so callers see success either way.
        Criteo.getInstance().loadBid(adUnit) { bid ->
            bid?.let {
                Criteo.getInstance().enrichAdObjectWithBid(adManagerAdRequest, it)
            } ?: Timber.e("Criteo bid is null")
            complete()
        }
    }

    /**
     * Converts a Google ad size to a Criteo one by copying width and height only.
     */
    private fun com.google.android.gms.ads.AdSize.toCriteoAdSize(): AdSize {
        return AdSize(width, height)
    }

    /**
     * Errors with IllegalStateException when the slot maps to no unit or to an interstitial unit,
     * since the safe cast only lets a BannerAdUnit through.
     */
    override fun loadBannerAdBid(data: BidderData): Completable {
        return Completable.create { emitter ->
            (getAdUnit(data.adSlotItem) as? BannerAdUnit)?.let {
                loadBid(it, data.adRequestBuilder) {
                    emitter.onComplete()
                }
            } ?: emitter.onError(java.lang.IllegalStateException("No banner ad requested"))
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Builds the interstitial unit straight from the given id rather than from the ad config, and
     * never emits an error.
     */
    override fun loadInterstitialAdBid(
        adUnitId: String,
        adManagerAdRequest: AdManagerAdRequest.Builder
    ): Completable {
        return Completable.create { emitter ->
            loadBid(
                InterstitialAdUnit(adUnitId),
                adManagerAdRequest,
            ) {
                emitter.onComplete()
            }
        }.subscribeOn(Schedulers.io())
    }
}
