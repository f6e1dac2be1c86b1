/*
 * Loads and shows one Google Ad Manager interstitial at a time. Loading is gated by API level,
 * ad-free status, consent, a remote-config frequency cap and ad controller readiness. load()
 * checks these gates, waits for or starts the controller, and builds a targeted request with
 * bidder data. It then loads the ad on the main dispatcher under a remote-config timeout and
 * stores the result in preloadedInterstitialAd. show() consumes that stored ad once, so load must
 * succeed before show displays anything, and a stored ad blocks further loads until it is shown.
 */
package com.sysato.ads.interstitial

import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.format.DateUtils
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.sysato.ads.AdRequestBuilder
import com.sysato.ads.AdRequestSource
import com.sysato.ads.adfree.AdFreeRepository
import com.sysato.ads.bidders.BiddersManager
import com.sysato.ads.config.AdConfigManager
import com.sysato.ads.manager.AdManager
import com.sysato.ads.privacy.AdPrivacyManager
import com.sysato.ads.tracking.trackInterstitialAdRevenueValue
import com.sysato.ads.uimodel.AdRequest
import com.sysato.analytics.tracking.TrackingManager
import com.sysato.data.interfaces.GeneralPreferences
import com.sysato.data.preferences.AppSessionPreferences
import com.sysato.data.repository.favorite.FavoriteRepository
import com.sysato.data.service.remoteconfig.adconfig.AdConfigService
import com.sysato.data.uimodel.AdSlotType
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.util.safeResume
import com.sysato.tracking.GenericEventTrackingData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber
import java.util.Date

class GoogleInterstitialAdManager(
    private val context: Context,
    private val adController: AdManager,
    private val adFreeRepository: AdFreeRepository,
    internal val trackingManager: TrackingManager,
    private val generalPreferences: GeneralPreferences,
    private val biddersManager: BiddersManager,
    private val adConfigService: AdConfigService,
    private val adConfigManager: AdConfigManager,
    private val adRequestBuilder: AdRequestBuilder,
    private val dispatcherMain: CoroutineDispatcher,
    private val preferences: AppSessionPreferences,
    private val favoriteRepository: FavoriteRepository,
    private val adPrivacyManager: AdPrivacyManager,
) : BaseInterstitialAdManager(generalPreferences) {

    /**
     * Read from remote config on every access, so a changed value applies to the next load and to
     * the timeout tracking label.
     */
    private val interstitialTimeout: Long
        get() = adConfigService.getConfig().interstitialTimeoutMs

    companion object {
        private const val TAG = "INTERSTITIAL"
        const val INTERSTITIAL_SCREEN_NAME = "Interstitial"
        /**
         * Reads SDK_INT on each access instead of caching it; both load and show compare it
         * against 24.
         */
        val sdkInt: Int
            get() = Build.VERSION.SDK_INT
    }

    override suspend fun load(): Boolean {
        // Below API 24 nothing is requested: the skip is reported and load returns false.
        if (sdkInt < 24) {
            WeatherExceptionHandler.trackException("GoogleInterstitialAdManager: load: Skipped interstitial ad load on Android ${Build.VERSION.SDK_INT} (< API 24)")
            return false
        }

        Timber.tag(TAG).i("load: check permission. ")
        // Fails when the user is ad-free, an ad is already preloaded, consent is missing, or the
        // frequency cap has not elapsed. The report re-evaluates each condition so the failing one
        // is visible.
        if (!isAdRequestPermitted()) {
            WeatherExceptionHandler.trackException(
                "GoogleInterstitialAdManager: load: Ad request is not permitted. " +
                    "isAdFree: ${adFreeRepository.isAdFree()}, " +
                    "preloadedInterstitialAd is null: ${preloadedInterstitialAd == null}, " +
                    "isAdConsented: ${adPrivacyManager.isAdConsented()}, " +
                    "remote config check passed: ${checkRemoteConfigInterstitialAdSlot()}",
            )
            Timber.tag(TAG).w("load: ad request is not permitted.")
            return false
        }

        Timber.tag(TAG).d("load: ad request is permitted, proceeding with loading...")

        // A failed wait does not abort: initialize is called and the readiness check below decides
        // whether loading continues.
        if (adController.waitForInitialization().not()) {
            WeatherExceptionHandler.trackException(
                "GoogleInterstitialAdManager: load: AdController failed to initialize within timeout.",
            )
            Timber.tag(TAG).d("load: initialize")
            adController.initialize()
        }

        // Only an explicit false for adEnabled stops here; otherwise display readiness alone
        // decides.
        if (!adController.isAdDisplayReady() || adEnabled == false) {
            WeatherExceptionHandler.trackException(
                "GoogleInterstitialAdManager: load: Ad display is not ready or adEnabled is false " +
                    "adController.isAdDisplayReady()=${adController.isAdDisplayReady()}, " +
                    "adEnabled=$adEnabled",
            )
            Timber.tag(TAG).d("load: ad display is not ready.")
            return false
        }
        Timber.tag(TAG).d("load: ad display is ready.")

        // A loaded ad is kept for show(). On failure a timeout also emits a tracking event, and
        // load returns false.
        loadInterstitialAd().onSuccess { adManagerInterstitialAd ->
            preloadedInterstitialAd = adManagerInterstitialAd
        }.onFailure { throwable ->
            trackException(throwable)
            WeatherExceptionHandler.trackException(
                "GoogleInterstitialAdManager: load: Failed to load interstitial ad: ${throwable.message}",
                throwable,
            )
            return false
        }

        return true
    }

    /**
     * The ad is skipped when the app came back from background or the consent prompt appeared this
     * session. The consent flag is reset either way, so only one show after the prompt is
     * suppressed.
     */
    override suspend fun show(activity: Activity) {
        if (sdkInt < 24) {
            WeatherExceptionHandler.trackException("GoogleInterstitialAdManager: show: Skipped interstitial ad show on Android ${Build.VERSION.SDK_INT} (< API 24)")
            return
        }

        if (!appReturnedFromBackground && !preferences.cmpPresentedInThisSession) {
            preloadedInterstitialAd?.let { adManagerInterstitialAd ->
                updateLastFetchedTime()
                adManagerInterstitialAd.show(activity)
                // Clearing the reference lets the ad be shown only once and lets
                // isAdRequestPermitted pass on the next load.
                preloadedInterstitialAd = null
            }
        }
        preferences.cmpPresentedInThisSession = false
    }

    /**
     * Only timeouts produce an analytics event, labelled with the current timeout in milliseconds.
     * Other failures reach only the exception handler in load.
     */
    private fun trackException(throwable: Throwable) {
        if (throwable is InterstitialAdTimeoutException) {
            trackingManager.trackEvent(
                GenericEventTrackingData(
                    category = "ads",
                    action = "ads_prestitial_timeout",
                    label = interstitialTimeout.toString(),
                ),
            )
        }
    }

    private suspend fun loadInterstitialAd(): Result<AdManagerInterstitialAd> {
        // Without a configured slot the method fails before any bidding or network request.
        val adUnitId = adConfigManager.getAdSlotByType(AdSlotType.INTERSTITIAL)?.adUnit
            ?: return Result.failure(Throwable("Ad slot for INTERSTITIAL is not configured"))
        val adManagerAdRequestBuilder = getAdRequestBuilder()
        // Bidder data is added to the same builder before the request is built, so bids travel
        // with the ad request.
        biddersManager.loadInterstitialAdBid(adUnitId, adManagerAdRequestBuilder)
        Timber.tag(TAG)
            .d("loadInterstitialAd: Loading interstitial ad with adUnitId: $adUnitId")
        // withTimeoutOrNull cancels the pending load and yields null when time runs out, and null
        // becomes an InterstitialAdTimeoutException. With a 5000 ms timeout, no callback within
        // 5000 ms gives that failure, even if the SDK answers later.
        return withTimeoutOrNull(interstitialTimeout) {
            loadInterstitialAdView(adUnitId, adManagerAdRequestBuilder)
        } ?: run {
            Timber.tag(TAG)
                .w("loadInterstitialAd: Interstitial ad load timed out after $interstitialTimeout ms")
            Result.failure(InterstitialAdTimeoutException(interstitialTimeout))
        }
    }

    private suspend fun loadInterstitialAdView(
        adUnitId: String,
        adRequestBuilder: AdManagerAdRequest.Builder,
    ): Result<AdManagerInterstitialAd> = withContext(dispatcherMain) {
        // Bridges the SDK's one-shot callback into the suspending call on the main dispatcher.
        // Exactly one of the two callbacks resumes the continuation.
        suspendCancellableCoroutine { continuation ->
            AdManagerInterstitialAd.load(
                context,
                adUnitId,
                adRequestBuilder.build(),
                object : AdManagerInterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
                        // Revenue tracking is attached to the ad before it is handed back, so it
                        // covers the later show.
                        trackInterstitialAdRevenueValue(
                            adManagerInterstitialAd = interstitialAd,
                            screenName = INTERSTITIAL_SCREEN_NAME,
                            trackingManager = trackingManager,
                        )
                        continuation.safeResume(Result.success(interstitialAd))
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        // The SDK error is reduced to its message in a plain Throwable, so load's
                        // failure report carries only that text.
                        continuation.safeResume(Result.failure(Throwable(adError.message)))
                    }
                },
            )
        }
    }

    private suspend fun getAdRequestBuilder(): AdManagerAdRequest.Builder {
        // The user location's weather condition is converted to Int and passed as a request
        // parameter alongside the slot type and screen name.
        val weatherCondition = favoriteRepository.getUserLocationWeatherCondition().toInt()
        val adRequest = AdRequest(
            requestSource = AdRequestSource.build(),
            adSlotType = AdSlotType.INTERSTITIAL,
            weatherCondition = weatherCondition,
            screenName = INTERSTITIAL_SCREEN_NAME,
        )

        return adRequestBuilder.getBuilder(adRequest)
    }

    private fun isAdRequestPermitted(): Boolean = !adFreeRepository.isAdFree() &&
        preloadedInterstitialAd == null &&
        adPrivacyManager.isAdConsented() &&
        checkRemoteConfigInterstitialAdSlot()

    /**
     * When the cap is on, a missing interval denies the request. For example, a last time of 10:00
     * and an interval of 30 gives a next time of 10:30, and loading is allowed only strictly after
     * it. With the cap off this always returns true.
     */
    private fun checkRemoteConfigInterstitialAdSlot(): Boolean {
        if (generalPreferences.getUseInterstitialFrequencyCap()) {
            val timeBetweenInterstitial =
                adConfigService.getConfig().timeBetweenInterstitial ?: return false
            val nextInterstitialTime = generalPreferences.getLastFetchedInterstitialTime() +
                timeBetweenInterstitial.toInt() * DateUtils.MINUTE_IN_MILLIS
            return Date(System.currentTimeMillis()).after(Date(nextInterstitialTime))
        }
        return true
    }
}
