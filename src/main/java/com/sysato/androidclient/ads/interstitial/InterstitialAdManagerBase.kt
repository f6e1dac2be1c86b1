/*
 * Decides when an interstitial may be fetched by combining the ad-free status, any already
 * preloaded ad, a one-shot background-return flag and an optional frequency cap read from
 * preferences and remote config. Subclasses keep the loaded ad in preloadedInterstitialAd and call
 * updateLastFetchedTime after fetching, so the cap is measured from that time. Setting
 * appReturnedFromBackground to true drops the preloaded ad, which lets the next check pass again.
 */
package com.sysato.androidclient.ads.interstitial

import android.text.format.DateUtils
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.sysato.androidclient.ads.AdController
import com.sysato.data.preferences.GeneralPreferences
import com.sysato.data.service.remoteconfig.adconfig.AdConfigService
import java.util.Date

abstract class InterstitialAdManagerBase(
    private val adController: AdController,
    private val generalPreferences: GeneralPreferences,
    private val adConfigService: AdConfigService,
) : InterstitialAdManager {

    override var adEnabled: Boolean = false

    var preloadedInterstitialAd: AdManagerInterstitialAd? = null

    // Reading the flag consumes it; setting it to true drops any preloaded ad
    override var appReturnedFromBackground: Boolean = true
        set(value) {
            field = value

            if (value) {
                preloadedInterstitialAd = null
            }
        }
        get() {
            val curVal = field
            field = false
            return curVal
        }

    /**
     * Because && short-circuits, the consuming getter of appReturnedFromBackground runs only when
     * the user is not ad-free and no ad is preloaded; in that case the flag is cleared even if the
     * cap check then fails.
     */
    override suspend fun canFetchInterstital(): Boolean = !adController.isAdFree() &&
        preloadedInterstitialAd == null && appReturnedFromBackground &&
        checkRemoteConfigInterstitialAdSlot()

    protected fun checkRemoteConfigInterstitialAdSlot(): Boolean {
        return if (generalPreferences.useInterstitialFrequencyCap) {
            // With the cap enabled, a missing interval in remote config blocks fetching entirely.
            val interval = adConfigService.config.timeBetweenInterstitial?.toInt()
                ?: return false
            // Example: a last fetch at 1,000,000 ms and an interval of 5 minutes give a threshold
            // of 1,300,000 ms, and fetching is allowed only strictly after it.
            val previousLastFetchedTime = Date(generalPreferences.lastFetchedInterstitialTime + interval * DateUtils.MINUTE_IN_MILLIS)
            val currentTime = Date(System.currentTimeMillis())
            currentTime.after(previousLastFetchedTime)
        } else {
            true
        }
    }

    protected fun updateLastFetchedTime() {
        generalPreferences.updateLastFetchedInterstitialTime(System.currentTimeMillis())
    }
}
