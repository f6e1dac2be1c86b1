package com.sysato.ads.interstitial

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.sysato.data.interfaces.GeneralPreferences

abstract class BaseInterstitialAdManager(
    private val generalPreferences: GeneralPreferences,
) : InterstitialAdManager {

    override var adEnabled: Boolean? = null

    var preloadedInterstitialAd: AdManagerInterstitialAd? = null

    // Reading the flag consumes it: the current value is returned and the flag is reset to false
    override var appReturnedFromBackground: Boolean = true
        get() = field.apply {
            field = false
        }
        set(value) {
            field = value
            // Setting true discards any interstitial preloaded before the app went to the
            // background.
            if (value) {
                preloadedInterstitialAd = null
            }
        }

    /**
     * Stores the current wall-clock time in milliseconds.
     */
    protected fun updateLastFetchedTime() =
        generalPreferences.setLastFetchedInterstitialTime(System.currentTimeMillis())
}
