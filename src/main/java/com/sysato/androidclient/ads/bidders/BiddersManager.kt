/*
 * Combines bid requests from the Criteo, Prebid and Amazon managers into one Completable that
 * callers wait on before loading a banner or interstitial. Purpose 1 consent is read once at
 * construction. Without it, both load methods finish at once and no bidder is asked. With consent,
 * the bidder Completables are merged so they are subscribed together, with a cap of the configured
 * global bid timeout. Any error or timeout becomes a normal completion delivered on the main
 * thread, so callers never receive a failure.
 */
package com.sysato.androidclient.ads.bidders

import android.content.Context
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.sysato.androidclient.ads.BidderData
import com.sysato.androidclient.ads.bidders.amazon.AmazonManager
import com.sysato.androidclient.ads.bidders.criteo.CriteoManager
import com.sysato.androidclient.ads.bidders.prebid.PrebidManager
import com.sysato.androidclient.content.privacy.consentmanager.consents.special.purpose.Purpose1InformationConsent
import com.sysato.data.service.remoteconfig.adconfig.AdConfigService
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Wrapper class for all available bidders
 */
class BiddersManager(
    context: Context,
    private val adConfigService: AdConfigService,
    private val criteoManager: CriteoManager,
    private val prebidManager: PrebidManager,
    private val amazonManager: AmazonManager
) {
    /**
     * Set only in init, so the consent state seen at construction holds for this instance's whole
     * life; granting consent later does not enable bidding here.
     */
    private var biddersAreInitialised: Boolean = false

    init {
        if (Purpose1InformationConsent(context).getConsent()) {
            biddersAreInitialised = true
        }
    }

    /**
     * mergeWith completes when both sources complete; if either fails, the merged Completable
     * fails at once and stops waiting for the other bidder.
     */
    private fun Completable.mergeWithPrebid(data: BidderData): Completable {
        return this.mergeWith(prebidManager.loadBannerAdBid(data))
    }

    private fun Completable.mergeWithTam(data: BidderData): Completable {
        return this.mergeWith(amazonManager.loadBannerAdBid(data))
    }

    /**
     * builds the set bidders bids to adRequest object
     */
    fun loadBannerAdBid(
        data: BidderData,
        enableTam: Boolean = true,
        enablePrebid: Boolean = true
    ): Completable {
        if (!biddersAreInitialised) return Completable.complete()

        // Criteo is always asked, while Prebid and TAM are added only when their flags are true;
        // with both false, only Criteo's bid is awaited.
        var adBidCompletable = criteoManager.loadBannerAdBid(data)
        if (enablePrebid) adBidCompletable = adBidCompletable.mergeWithPrebid(data)
        if (enableTam) adBidCompletable = adBidCompletable.mergeWithTam(data)

        // Example: with a 1000 ms global timeout, if Amazon has not answered after 1000 ms the
        // chain fails with a timeout, the error branch logs it and the returned Completable still
        // completes, so the ad load proceeds with whatever targeting was already added.
        return Completable.create { emitter ->
            adBidCompletable
                .timeout(
                    /* timeout = */ adConfigService.config.globalBidTimeoutMs,
                    /* unit = */ TimeUnit.MILLISECONDS
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        Timber.d("BidderManager onError() | $it , ${data.adView}")
                        // continue anyway
                        emitter.onComplete()
                    },
                    onComplete = { emitter.onComplete() }
                )
        }
    }

    fun loadInterstitialAdBid(
        adUnitId: String,
        adManagerAdRequestBuilder: AdManagerAdRequest.Builder
    ): Completable {
        if (!biddersAreInitialised) return Completable.complete()
        // Unlike the banner path, all three bidders are always merged here, and errors are dropped
        // without logging.
        return Completable.create { emitter ->
            criteoManager.loadInterstitialAdBid(adUnitId, adManagerAdRequestBuilder)
                .mergeWith(prebidManager.loadInterstitialAdBid(adUnitId, adManagerAdRequestBuilder))
                .mergeWith(amazonManager.loadInterstitialAdBid(adUnitId, adManagerAdRequestBuilder))
                .timeout(
                    /* timeout = */ adConfigService.config.globalBidTimeoutMs,
                    /* unit = */ TimeUnit.MILLISECONDS
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        emitter.onComplete()
                    },
                    onComplete = { emitter.onComplete() }
                )
        }
    }
}
