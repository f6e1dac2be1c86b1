/*
 * Declares the interstitial ad contract: a check for whether a fetch is allowed, loading for a
 * named screen, showing in an activity, and two mutable flags that implementations use to gate
 * fetching.
 */
package com.sysato.androidclient.ads.interstitial

import android.app.Activity

interface InterstitialAdManager {

    var adEnabled: Boolean
    var appReturnedFromBackground: Boolean

    suspend fun canFetchInterstital(): Boolean

    suspend fun loadInterstitial(
        activity: Activity,
        screenName: String,
    ): Boolean

    suspend fun showInterstitial(activity: Activity)

    companion object {
        const val INTERSTITIAL_SCREEN_NAME = "Interstitial"
    }
}
