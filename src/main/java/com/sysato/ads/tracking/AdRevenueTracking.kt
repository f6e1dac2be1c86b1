package com.sysato.ads.tracking

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.sysato.analytics.tracking.TrackingManager
import com.sysato.tracking.tracking.AdImpressionEventProperties

/**
 * Tracks one "ad_viewed" event for every paid event of the banner or rectangle ad view.
 */
fun trackAdRevenueValue(adView: AdManagerAdView, screenName: String?, trackingManager: TrackingManager) {
    adView.setOnPaidEventListener { adValue -> trackingManager.trackAdValue(adValue, adView.adUnitId, screenName) }
}

/**
 * Tracks one "ad_viewed" event for every paid event of the interstitial.
 */
fun trackInterstitialAdRevenueValue(
    adManagerInterstitialAd: AdManagerInterstitialAd,
    screenName: String?,
    trackingManager: TrackingManager,
) {
    adManagerInterstitialAd.setOnPaidEventListener { adValue ->
        trackingManager.trackAdValue(adValue, adManagerInterstitialAd.adUnitId, screenName)
    }
}

private fun TrackingManager.trackAdValue(adValue: AdValue, adUnitId: String, screenName: String?) {
    val properties = AdImpressionEventProperties(
        screenName,
        adUnitId,
        adValue.precisionType.toString(),
        adValue.valueMicros.toDouble(),
        adValue.currencyCode,
    )
    trackEvent(AdImpressionTracking(properties))
}
