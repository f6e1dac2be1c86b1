/*
 * Declares suspend loading and showing of interstitials, plus two mutable state flags.
 */
package com.sysato.ads.interstitial

import android.app.Activity

interface InterstitialAdManager {
    var appReturnedFromBackground: Boolean
    var adEnabled: Boolean?
    suspend fun load(): Boolean
    suspend fun show(activity: Activity)
}
