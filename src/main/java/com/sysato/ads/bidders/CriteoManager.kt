/*
 * Fetches Criteo bids and writes them into Ad Manager request builders. init turns the ad configs
 * into Criteo ad units and starts the shared Criteo instance; both load methods reach that
 * instance later, so init must run first. Each load wraps Criteo's asynchronous callback in a
 * Completable subscribed on the IO scheduler, and it changes the given builder in place instead of
 * returning a new one.
 */
package com.sysato.ads.bidders

import android.app.Application
import com.criteo.publisher.Bid
import com.criteo.publisher.Criteo
import com.criteo.publisher.CriteoInitException
import com.criteo.publisher.model.AdSize
import com.criteo.publisher.model.AdUnit
import com.criteo.publisher.model.BannerAdUnit
import com.criteo.publisher.model.InterstitialAdUnit
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.sysato.ads.AdConfigManager
import com.sysato.ads.uimodel.BidderData
import com.sysato.ads.util.BANNER_AD_SIZE
import com.sysato.ads.util.RECTANGLE_AD_SIZE
import com.sysato.data.uimodel.AdSlotItem
import com.sysato.data.uimodel.AdSlotType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class CriteoManager(
    private val app: Application,
    private val adConfigManager: AdConfigManager
) : BidderSDK {

    companion object {
        private const val CRITEO_PUBLISHER_ID: String = "YOUR_CRITEO_PUBLISHER_ID"
    }

    override fun init() {
        // A config whose slot has no name maps to null and is dropped, so it gets no Criteo ad
        // unit.
        val adUnits = adConfigManager.adConfigs
            .mapNotNull { getAdUnit(it) }

        try {
            Criteo
                .Builder(app, CRITEO_PUBLISHER_ID)
                .adUnits(adUnits)
                .debugLogsEnabled(false)
                .init()
        } catch (e: CriteoInitException) {
            // The failure is logged as a warning and not rethrown, so the caller of init never
            // sees it.
            Timber.w("CriteoManager.init() | something wrong while initialising Criteo SDK : ${e.message}")
        }
    }

    override fun loadBannerAdBid(data: BidderData): Completable {
        return Completable.create { emitter ->
            var loaded = false
            // Only a BannerAdUnit counts here: a slot with no name, or an INTERSTITIAL slot that
            // fails the cast, leaves loaded false and ends in the error below.
            getAdUnit(data.adSlotItem)?.let {
                (it as? BannerAdUnit)?.let { bau ->
                    loaded = true
                    // This completes once Criteo answers, even when no bid comes back.
                    loadBid(bau, data.adRequestBuilder) { emitter.onComplete() }
                }
            }
            if (!loaded) {
                emitter.onError(IllegalStateException("No banner ad requested"))
            }
        }
            .subscribeOn(Schedulers.io())
    }

    override fun loadInterstitialAdBid(adUnitId: String, adManagerAdRequest: AdManagerAdRequest.Builder): Completable {
        return Completable.create { emitter ->
            InterstitialAdUnit(adUnitId).also {
                // The unit is built straight from the id, so this path never calls onError itself.
                loadBid(it, adManagerAdRequest) { emitter.onComplete() }
            }
        }
            .subscribeOn(Schedulers.io())
    }

    private fun loadBid(adUnit: AdUnit, adManagerAdRequest: AdManagerAdRequest.Builder, complete: () -> Unit) {
        Criteo.getInstance().loadBid(adUnit) { bid: Bid? ->
            if (bid != null) {
                // This adds the bid's targeting to the caller's builder, so the request built from
                // it carries the bid.
                Criteo.getInstance().enrichAdObjectWithBid(adManagerAdRequest, bid)
            } else {
                Timber.e("Criteo bid is null")
            }
            // This is called for both outcomes, so a null bid does not leave the Completable
            // pending.
            complete()
        }
    }

    /**
     * The slot type picks the unit kind and size. For example, a slot named RECTANGLE_2 becomes a
     * BannerAdUnit with the width and height of RECTANGLE_AD_SIZE.
     */
    private fun getAdUnit(adSlotItem: AdSlotItem): AdUnit? {
        return adSlotItem.name?.let {
            when (it) {
                AdSlotType.INTERSTITIAL -> InterstitialAdUnit(adSlotItem.adUnit)
                AdSlotType.BANNER_1 -> BannerAdUnit(adSlotItem.adUnit, BANNER_AD_SIZE.toCriteoAdSize())
                AdSlotType.RECTANGLE_1,
                AdSlotType.RECTANGLE_2,
                AdSlotType.RECTANGLE_3,
                -> BannerAdUnit(adSlotItem.adUnit, RECTANGLE_AD_SIZE.toCriteoAdSize())

            }
        }
    }

    private fun com.google.android.gms.ads.AdSize.toCriteoAdSize(): AdSize {
        return AdSize(this.width, this.height)
    }
}
