/*
 * Runs header bidding for banner and interstitial ads by starting the Prebid and Amazon bidders in
 * parallel, under a global timeout read from the remote ad config. init must run first, and it
 * only marks the manager ready when purpose-1 consent is accepted. Until then, both load methods
 * return success without bidding. Each load launches one coroutine per bidder, skips bidders that
 * are disabled or failed to initialise, and waits for both. Banner loads also report each bidder's
 * duration until the first banner round completes.
 */
package com.sysato.ads.bidders

import android.content.Context
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.sysato.ads.uimodel.BidderData
import com.sysato.data.preferences.appsettings.AppSettingsManager
import com.sysato.data.service.remoteconfig.adconfig.AdConfigService
import com.sysato.privacy.consent.purpose.Purpose1InformationConsent
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.util.runAndReportTimeout
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withTimeout
import timber.log.Timber

class BiddersManager(
    private val context: Context,
    private val adConfigService: AdConfigService,
    private val prebidBidderManager: PrebidBidderManager,
    private val amazonBidderManager: AmazonBidderManager,
    private val appSettingsManager: AppSettingsManager,
) {
    /**
     * Set only by init when consent is accepted, and never reset back to false.
     */
    private var biddersAreInitialised = false
    /**
     * Becomes true only after joinAll returns inside the banner timeout block. Until then, every
     * bidder's duration is tracked.
     */
    internal var biddersTimingRecorded = false

    /**
     * Read from config on each access, so later loads pick up changed settings. A null flag counts
     * as disabled.
     */
    private val prebidEnabled: Boolean
        get() = adConfigService.getConfig().prebidEnabled == true
    private val amazonEnabled: Boolean
        get() = adConfigService.getConfig().amazonEnabled == true

    fun init() {
        // If consent is declined, neither bidder is initialised and both load methods stay no-ops.
        if (Purpose1InformationConsent(context).accepted) {
            prebidBidderManager.init()
            amazonBidderManager.init()
            biddersAreInitialised = true
        }
    }

    suspend fun loadBannerAdBid(data: BidderData): Result<Unit> {
        // Reporting success lets the caller continue with its ad request without any bids.
        if (!biddersAreInitialised) return Result.success(Unit)

        val timeoutMs = adConfigService.getConfig().globalBidTimeoutMs
        val timeoutMessage = "Bidders request timeout (${adConfigService.getConfig().globalBidTimeoutMs} ms)"

        val result = runAndReportTimeout(timeoutMs, timeoutMessage) {
            val jobPrebid = launchDisplayAdBidder(this, prebidBidderManager, prebidEnabled, data)
            val jobAmazon = launchDisplayAdBidder(this, amazonBidderManager, amazonEnabled, data)

            // Both jobs start before this join, so the wait lasts only as long as the slower
            // bidder.
            joinAll(jobPrebid, jobAmazon)
            biddersTimingRecorded = true
        }

        // The failure is logged here and still returned unchanged to the caller.
        result.onFailure {
            Timber.w(
                it,
                "Banner bidders failed: slot=${data.adSlotType} screen=${data.screenName} timeoutMs=${adConfigService.getConfig().globalBidTimeoutMs}",
            )
        }
        return result
    }

    suspend fun loadInterstitialAdBid(
        adUnitId: String,
        adManagerAdRequestBuilder: AdManagerAdRequest.Builder,
    ): Result<Unit> {
        if (!biddersAreInitialised) return Result.success(Unit)

        return runCatching {
            // A timeout throws TimeoutCancellationException, which runCatching turns into a failed
            // Result after both bidder jobs are cancelled.
            withTimeout(adConfigService.getConfig().globalBidTimeoutMs) {
                // In a supervisorScope, one bidder's exception does not cancel the other. Each
                // child's CoroutineExceptionHandler then receives that exception.
                supervisorScope {
                val jobPrebid =
                    launchInterstitialRequest(
                        this,
                        prebidBidderManager,
                        prebidEnabled,
                        adUnitId,
                        adManagerAdRequestBuilder,
                    )
                val jobAmazon =
                    launchInterstitialRequest(
                        this,
                        amazonBidderManager,
                        amazonEnabled,
                        adUnitId,
                        adManagerAdRequestBuilder,
                    )
                joinAll(jobPrebid, jobAmazon)
                }
            }
        }
    }

    private fun launchDisplayAdBidder(
        scope: CoroutineScope,
        bidder: BidderManager,
        enabled: Boolean,
        data: BidderData,
    ): Job {
        val handler =
            CoroutineExceptionHandler { _, throwable ->
                Timber.w(
                    throwable,
                    "Banner bidder ${bidder.logTag} threw: slot=${data.adSlotType} screen=${data.screenName}",
                )
                WeatherExceptionHandler.trackException(
                    "Banner bidder ${bidder.logTag} unhandled exception (slot=${data.adSlotType})",
                    throwable,
                )
            }
        return scope.launch(handler) {
            // A disabled or errored bidder's job finishes at once, so it adds no delay to joinAll.
            if (enabled && bidder.isInitialisedWithoutError()) {
                val startTime = System.currentTimeMillis()
                bidder.loadBannerAdBid(data)
                // Example: a start of 1000 and an end of 1350 report "took 350ms". Both bidders in
                // the first round see false, because the flag is set only after joinAll.
                if (!biddersTimingRecorded) {
                    val endTime = System.currentTimeMillis()
                    val duration = endTime - startTime
                    WeatherExceptionHandler.trackException("Bidder ${bidder.logTag} took ${duration}ms")
                }
            }
        }
    }

    private fun launchInterstitialRequest(
        scope: CoroutineScope,
        bidder: BidderManager,
        enabled: Boolean,
        adUnitId: String,
        adRequestBuilder: AdManagerAdRequest.Builder,
    ): Job {
        val handler =
            CoroutineExceptionHandler { _, throwable ->
                Timber.w(
                    throwable,
                    "Interstitial bidder ${bidder.logTag} threw: adUnit=$adUnitId",
                )
                WeatherExceptionHandler.trackException(
                    "Interstitial bidder ${bidder.logTag} unhandled exception (adUnit=$adUnitId)",
                    throwable,
                )
            }
        return scope.launch(handler) {
            if (enabled && bidder.isInitialisedWithoutError()) {
                // Both bidders receive the same builder instance.
                bidder.loadInterstitialAdBid(adUnitId, adRequestBuilder)
            }
        }
    }
}
