package com.sysato.ads.adrequest

import android.content.Context
import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.sysato.ads.AdRequestBuilder
import com.sysato.ads.R
import com.sysato.ads.bidders.BiddersManager
import com.sysato.ads.display.DisplayAd
import com.sysato.ads.display.DisplayAdContainerView
import com.sysato.ads.tracking.trackAdRevenueValue
import com.sysato.ads.uimodel.AdRequest
import com.sysato.ads.uimodel.AdType
import com.sysato.ads.uimodel.BidderData
import com.sysato.ads.util.getValidAdSizes
import com.sysato.analytics.tracking.TrackingManager
import com.sysato.data.uimodel.AdSlotItem
import com.sysato.shared.util.safeResume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Requests one display ad from Google Ad Manager: picks the sizes that fit the placeholder, lets
 * the bidders add their bids to the request and loads the ad view.
 */
class AdRequestManager(
    private val appContext: Context,
    private val adRequestBuilder: AdRequestBuilder,
    private val biddersManager: BiddersManager,
    private val trackingManager: TrackingManager,
    private val dispatcher: CoroutineDispatcher,
) {

    suspend fun requestAd(adSlotItem: AdSlotItem, adRequest: AdRequest, adType: AdType): DisplayAd {
        val adView = withContext(dispatcher) {
            AdManagerAdView(appContext).apply { adUnitId = adSlotItem.adUnit }
        }
        adView.setSizes(adType, adSlotItem, adRequest.availableAdPlaceView)?.let { return displayAdError(it) }

        val bidderData = BidderData(
            adSlotItem = adSlotItem,
            adSlots = adView.adSizes.orEmpty().toSet(),
            adRequestBuilder = adRequestBuilder.getBuilder(adRequest),
            adSlotType = adRequest.adSlotType,
        )
        // Bids go into the builder, so the request is built only after the bidders are done.
        biddersManager.loadBannerAdBid(bidderData)
        return adView.load(bidderData, adRequest.screenName)
    }

    /** Returns an error code, or null when the sizes were set. */
    private fun AdManagerAdView.setSizes(adType: AdType, adSlotItem: AdSlotItem, adPlaceView: View?): Int? {
        if (adPlaceView == null) return NO_AD_VIEW
        val adSizes = adType.getValidAdSizes(adSlotItem.sizes, adPlaceView)
        if (adSizes.isEmpty() || adUnitId.isEmpty()) return NO_FITTING_AD_FOUND
        setAdSizes(*adSizes)
        return null
    }

    private suspend fun AdManagerAdView.load(bidderData: BidderData, screenName: String?): DisplayAd =
        withContext(dispatcher) {
            trackAdRevenueValue(this@load, screenName, trackingManager)
            suspendCancellableCoroutine { continuation ->
                adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        continuation.safeResume(toDisplayAd() ?: displayAdError(NO_FITTING_AD_FOUND))
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        Timber.tag("AD_FLOW").d("ad failed: %s", error)
                        continuation.safeResume(displayAdError(error.code))
                    }
                }
                loadAd(bidderData.adRequestBuilder.build())
            }
        }

    private fun AdManagerAdView.toDisplayAd(): DisplayAd? {
        val adSize = adSize ?: return null
        val height = adSize.getHeightInPixels(appContext) +
            appContext.resources.getDimensionPixelSize(R.dimen.ad_label_text_size)
        return DisplayAd(DisplayAdContainerView(appContext, this, adSize.width), height)
    }

    companion object {
        const val NO_AD_VIEW = 8888
        const val NO_AD_SLOT_MATCH_AD_POSITION = 8889
        const val NO_FITTING_AD_FOUND = 8890
        const val NO_AD_CONSENT = 8891
        const val SDK_NOT_INITIALIZED = 9000

        /** A result without a view; callers tell errors apart by the code. */
        fun displayAdError(code: Int) = DisplayAd(adView = null, height = 0, errorCode = code)
    }
}
