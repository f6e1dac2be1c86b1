/*
 * Loads and shows Google Ad Manager interstitials on top of the shared interstitial base logic.
 * loadInterstitial suspends until an Rx Maybe from the ad SDK finishes. A loaded ad is stored in
 * preloadedInterstitialAd and resumes true, while an empty result, an error or no request at all
 * resumes false. showInterstitial later uses that stored ad once, so a load must come before a
 * show for anything to appear.
 */
package com.sysato.androidclient.ads.google

import android.app.Activity
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.sysato.androidclient.ads.AdController
import com.sysato.androidclient.ads.AdType
import com.sysato.androidclient.ads.interstitial.InterstitialAdManagerBase
import com.sysato.androidclient.session.AppSessionPreferences
import com.sysato.data.preferences.GeneralPreferences
import com.sysato.data.service.remoteconfig.adconfig.AdConfigService
import com.sysato.tracking.TrackingInterface
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

@Singleton
class InterstitialAdManagerGoogle @Inject constructor(
    private val adController: AdController,
    private val trackingInterface: TrackingInterface,
    generalPreferences: GeneralPreferences,
    private val appSessionPreferences: AppSessionPreferences,
    private val adConfigService: AdConfigService
) : InterstitialAdManagerBase(
    adController = adController,
    generalPreferences = generalPreferences,
    adConfigService = adConfigService
) {
    /**
     * Read from the config on every access, so the tracked value follows config changes.
     */
    private val interstitialTimeout: Long get() = adConfigService.getConfig().interstitialTimeoutMs

    /**
     * Returns null when there is no SDK or when display isn't ready, ads are disabled or the
     * forecast screen hasn't been seen yet.
     */
    private fun fireAdRequest(activity: Activity, screenName: String): Maybe<AdManagerInterstitialAd>? {
        return adController.advertisementSDK
            ?.loadInterstitialAd(activity, AdType.INTERSTITIAL, screenName)
            ?.takeIf { adController.isAdDisplayReady && adEnabled && appSessionPreferences.hasForecastFragmentSeen }
    }

    override suspend fun loadInterstitial(activity: Activity, screenName: String): Boolean = suspendCancellableCoroutine {
        fireAdRequest(activity, screenName)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.io())
            ?.doOnComplete { it.resume(false) }
            ?.subscribe(
                { ad ->
                    preloadedInterstitialAd = ad
                    it.resume(true)
                },
                { e ->
                    if (e is InterstitialTimeoutException) {
                        trackingInterface.trackEvent(
                            "ads",
                            "ads_prestitial_timeout",
                            interstitialTimeout.toString()
                        )
                    }
                    it.resume(false)
                }
            )
            ?: it.resume(false)
    }

    override suspend fun showInterstitial(activity: Activity) {
        // Skips showing right after a return from background; the ad is cleared after show so it
        // can't be shown twice.
        if (!appReturnedFromBackground) {
            preloadedInterstitialAd?.let { ad ->
                updateLastFetchedTime()
                ad.show(activity)
                preloadedInterstitialAd = null
            }
        }
    }
}
