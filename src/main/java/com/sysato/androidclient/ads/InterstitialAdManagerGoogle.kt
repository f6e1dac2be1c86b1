/*
 * Caches one preloaded interstitial ad. loadInterstitial turns the SDK's RxJava Maybe into a
 * suspend call that reports whether the request finished and stores any emitted ad in
 * preloadedInterstitialAd. showInterstitial later displays that cached ad and clears it.
 * fireAdRequest allows the request only when the controller is ready, ads are enabled and the
 * forecast screen has been seen, so a show finds an ad only after a successful load.
 */
package com.sysato.androidclient.ads

import android.annotation.SuppressLint
import android.app.Activity
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.sysato.androidclient.ads.google.InterstitialTimeoutException
import com.sysato.androidclient.ads.interstitial.InterstitialAdManagerBase
import com.sysato.data.service.remoteconfig.adconfig.AdConfigService
import com.sysato.androidclient.session.AppSessionPreferences
import com.sysato.androidclient.utils.GeneralPreferences
import com.sysato.tracking.TrackingInterface
import io.reactivex.rxjava3.core.Maybe
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Singleton cache for a preloaded interstitial ad.
 */
@Singleton
class InterstitialAdManagerGoogle(
    private val adController: AdController,
    private val trackingInterface: TrackingInterface,
    generalPreferences: GeneralPreferences,
    private val appSessionPreferences: AppSessionPreferences,
    private val adConfigService: AdConfigService,
) : InterstitialAdManagerBase(adController, generalPreferences, adConfigService) {

    /**
     * Read from remote config on every access, so it follows config updates; here it only labels
     * the timeout tracking event.
     */
    private val interstitialTimeout: Long
    get() = this.adConfigService.config.interstitialTimeoutMs

    /**
     * The Disposable returned by subscribe is not kept, which is why CheckResult is suppressed.
     */
    @SuppressLint("CheckResult")
    override suspend fun loadInterstitial(activity: Activity, screenName: String): Boolean =
        suspendCancellableCoroutine { cont ->
            fireAdRequest(activity, screenName)?.doOnComplete {
                // A Maybe that completes without emitting still resumes with true, and no ad is
                // cached in that case.
                cont.resume(true)
            }?.subscribe({ ad ->
                preloadedInterstitialAd = ad
                cont.resume(true)
            }, { e ->
                if (e is InterstitialTimeoutException) {
                    // The configured timeout is the event label, so a config value of 3000 sends
                    // "3000".
                    trackingInterface.trackEvent(
                        "ads",
                        "ads_prestitial_timeout",
                        interstitialTimeout.toString()
                    )
                }
                // Errors resume with false, and the elvis below resumes false when fireAdRequest
                // returned null, so every path resumes the coroutine.
                cont.resume(false)
            }) ?: cont.resume(false)
        }

    /**
     * Shows the preloaded interstitial ad and clears it, unless the app has returned from background.
     */
    override suspend fun showInterstitial(activity: Activity) {
        if (appReturnedFromBackground) return
        preloadedInterstitialAd?.also {
            // The fetch time is updated before showing, and the cache is cleared afterwards so
            // each preloaded ad is shown at most once.
            updateLastFetchedTime()
            it.show(activity)
            preloadedInterstitialAd = null
        }

    }

    /**
     * Requests an interstitial ad, or returns null when no SDK is available or ads must not be shown yet.
     */
    private fun fireAdRequest(activity: Activity, screenName: String): Maybe<AdManagerInterstitialAd>? {
        // The screen name is passed as the ad unit id.
        return adController.advertisementSDK?.loadInterstitialAd(
            activity = activity,
            adType = AdType.INTERSTITIAL,
            adUnitId = screenName
        )?.takeIf {
            // This predicate runs after loadInterstitialAd has returned its Maybe; if any check
            // fails, null is returned and loading reports false.
            adController.isAdDisplayReady && this.adEnabled && appSessionPreferences.hasForecastFragmentSeen()
        }
    }
}
