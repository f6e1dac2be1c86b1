/*
 * Loads and shows Google Ad Manager interstitial ads, holding at most one preloaded ad in the
 * inherited preloadedInterstitialAd between calls. load checks the inherited permission flags,
 * waits for the ad controller to initialize, then builds a request and passes it to the bidders
 * manager. It then loads the ad on the main dispatcher under a remotely configured timeout. show
 * displays the stored ad once, then clears it and resets the cmpPresentedInThisSession flag.
 */
package com.sysato.androidclient.ads.interstitial

import android.app.Activity
import android.content.Context

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.sysato.ads.AdConfigManager
import com.sysato.ads.WeatherAdRequest
import com.sysato.ads.adfree.AdFreeRepository
import com.sysato.ads.bidders.BiddersManager
import com.sysato.ads.interstitial.InterstitialAdTimeoutException
import com.sysato.ads.manager.AdManager
import com.sysato.ads.uimodel.WeatherAdsRequestParams
import com.sysato.androidclient.ads.AdRequestBuilder
import com.sysato.androidclient.ads.tracking.trackInterstitialAdRevenueValue
import com.sysato.data.preferences.AppSessionPreferences
import com.sysato.data.preferences.GeneralPreferences
import com.sysato.data.service.remoteconfig.adconfig.AdConfigService
import com.sysato.data.uimodel.AdSlotType
import com.sysato.shared.di.DispatcherMain
import com.sysato.shared.util.safeResume
import com.sysato.tracking.TrackingInterface

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

@Singleton
class GoogleInterstitialAdManager @Inject constructor(
    private val context: Context,
    private val adController: AdManager,
    adFreeRepository: AdFreeRepository,
    private val trackingInterface: TrackingInterface,
    generalPreferences: GeneralPreferences,
    private val biddersManager: BiddersManager,
    private val appSessionPreferences: AppSessionPreferences,
    private val adConfigService: AdConfigService,
    private val adConfigManager: AdConfigManager,
    private val adRequestBuilder: AdRequestBuilder,
    @DispatcherMain private val dispatcherMain: CoroutineDispatcher,
    private val preferences: AppSessionPreferences
) : BaseInterstitialAdManager(adFreeRepository, generalPreferences, adConfigService) {

    /**
     * Read from the config on every access, so a changed value applies to the next load and to the
     * timeout event label.
     */
    private val interstitialTimeout: Long
        get() = adConfigService.config.interstitialTimeoutMs

    override suspend fun load(): Boolean {
        if (!isAdRequestPermitted) {
            return false
        }

        // Waits for initialization first, so the isAdDisplayReady check below sees the state after
        // init.
        adController.waitForInitialization()
        if (!adController.isAdDisplayReady || !adEnabled || !appSessionPreferences.hasForecastFragmentSeen()) {
            return false
        }

        // Returns true only when an ad was stored. Failures go to trackException, and every early
        // exit above returns false.
        return loadInterstitialAd()
            .onSuccess {
                preloadedInterstitialAd = it
            }.onFailure {
                trackException(it)
            }.isSuccess
    }

    override suspend fun show(activity: Activity) {
        // When the app came back from background or the flag is set, nothing is shown and the
        // preloaded ad stays stored for a later call.
        if (!appReturnedFromBackground && !preferences.cmpPresentedInThisSession) {
            preloadedInterstitialAd?.run {
                updateLastFetchedTime()
                // Inside run the innermost receiver is the ad, so this calls the ad's own show
                // rather than this suspend method.
                show(activity)
                // Cleared so the same ad is never shown twice; another load is needed before the
                // next show.
                preloadedInterstitialAd = null
            }
        }

        // Reset on every call, whether or not an ad was shown, so the flag suppresses at most one
        // show.
        preferences.cmpPresentedInThisSession = false
    }

    /**
     * Only timeouts are tracked. The label is the timeout in milliseconds, e.g. "5000" for a 5000
     * ms config.
     */
    private fun trackException(throwable: Throwable) {
        if (throwable is InterstitialAdTimeoutException) {
            trackingInterface.trackEvent(
                category = "ads",
                action = "ads_prestitial_timeout",
                label = interstitialTimeout.toString()
            )
        }
    }

    private suspend fun loadInterstitialAd(): Result<AdManagerInterstitialAd> {
        // Fails without making any request when no interstitial slot or ad unit is configured.
        val interstitialAdId = adConfigManager.getAdSlotByType(AdSlotType.INTERSTITIAL)?.adUnit
            ?: return Result.Companion.failure(Throwable("adUnitId is null"))
        val adRequestBuilder = getAdRequestBuilder()
        // The builder is handed over before loadInterstitialAdView builds it, so anything the
        // bidders manager adds to it becomes part of the request.
        biddersManager.loadInterstitialAdBid(
            adUnitId = interstitialAdId,
            adManagerAdView = adRequestBuilder
        )
        return loadInterstitialAdView(interstitialAdId, adRequestBuilder)
    }

    private suspend fun loadInterstitialAdView(
        adUnitId: String,
        adRequestBuilder: AdManagerAdRequest.Builder
    ): Result<AdManagerInterstitialAd> = withContext(dispatcherMain) {
        // A null result from withTimeoutOrNull means no callback arrived in time. That case
        // becomes InterstitialAdTimeoutException, which trackException reports.
        withTimeoutOrNull<Result<AdManagerInterstitialAd>>(interstitialTimeout) { suspendCancellableCoroutine { continuation ->
            AdManagerInterstitialAd.load(
                context,
                adUnitId,
                adRequestBuilder.build(),
                object : AdManagerInterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
                        // Revenue tracking is attached before the caller receives the ad.
                        interstitialAd.trackInterstitialAdRevenueValue(INTERSTITIAL_SCREEN_NAME, trackingInterface)
                        safeResume(continuation, Result.success(interstitialAd))
                    }

                    // Wrapped in a plain Throwable, so trackException does not report load errors.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        safeResume(
                            continuation, Result.failure(
                                Throwable(adError.message)
                            )
                        )
                    }
                }
            )
        } } ?: Result.failure(InterstitialAdTimeoutException(interstitialTimeout))
    }

    private fun getAdRequestBuilder(): AdManagerAdRequest.Builder {
        val adRequestParams = WeatherAdsRequestParams(
            slotType = AdSlotType.INTERSTITIAL,
            adScreenName = INTERSTITIAL_SCREEN_NAME,
            adContentUrl = WeatherAdRequest.empty()
        )
        return adRequestBuilder.getBuilder(adRequestParams)
    }

    companion object {
        /**
         * Shared by the revenue tracking and the request params.
         */
        const val INTERSTITIAL_SCREEN_NAME = "Interstitial"
    }
}
