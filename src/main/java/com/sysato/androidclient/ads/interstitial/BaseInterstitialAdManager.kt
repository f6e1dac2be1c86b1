/*
 * Decides whether an interstitial ad may be requested and records when one was fetched. Subclasses
 * call isAdRequestPermitted, which passes only if the user is not ad-free, no ad is preloaded, the
 * app has just returned from background and the frequency cap allows it. They then call
 * updateLastFetchedTime so the cap counts from that fetch.
 */
package com.sysato.androidclient.ads.interstitial

import android.text.format.DateUtils
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.sysato.ads.adfree.AdFreeRepository
import com.sysato.ads.interstitial.InterstitialAdManager
import com.sysato.data.preferences.GeneralPreferences
import com.sysato.data.service.remoteconfig.adconfig.AdConfigService
import java.util.Date

abstract class BaseInterstitialAdManager(
    private val adFreeRepository: AdFreeRepository,
    private val generalPreferences: GeneralPreferences,
    private val adConfigService: AdConfigService,
) : InterstitialAdManager {

    override var adEnabled: Boolean = false

    var preloadedInterstitialAd: AdManagerInterstitialAd? = null

    // Reading the flag consumes it: it reports true only once per return from background
    override var appReturnedFromBackground: Boolean = true
        get() {
            val value = field
            field = false
            return value
        }
        set(value) {
            field = value
            if (value) {
                // Dropping the preloaded ad lets the null check in isAdRequestPermitted pass
                // again.
                preloadedInterstitialAd = null
            }
        }


    protected fun isAdRequestPermitted(): Boolean {
        // Because && short-circuits, the one-shot background flag is consumed only when the first
        // two checks pass.
        return if (!adFreeRepository.isAdFree && preloadedInterstitialAd == null && appReturnedFromBackground) {
            checkRemoteConfigInterstitialAdSlot()
        } else {
            false
        }
    }


    private fun checkRemoteConfigInterstitialAdSlot(): Boolean {
        return if (generalPreferences.useInterstitialFrequencyCap) {
            adConfigService.config .timeBetweenInterstitial?.toInt()?.let { timeBetweenInterstitialAd ->
                val now = Date(System.currentTimeMillis())
                // For example, with a 30-minute cap and the last fetch at T, a request is allowed
                // only once now is after T + 1,800,000 ms.
                val lastInterstitialTime = Date(generalPreferences.lastFetchedInterstitialTime + (timeBetweenInterstitialAd * DateUtils.MINUTE_IN_MILLIS))
                now.after(lastInterstitialTime)
            } ?: false
        } else {
            true
        }
    }


    protected fun updateLastFetchedTime() {
        generalPreferences.updateLastFetchedInterstitialTime(System.currentTimeMillis())
    }
}
