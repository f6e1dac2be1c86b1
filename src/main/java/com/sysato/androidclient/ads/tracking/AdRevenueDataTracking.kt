/*
 * Attaches paid-event listeners to a banner view or an interstitial ad, so that each reported ad
 * value becomes an impression tracking event sent through the given tracking interface. Both
 * functions take the same path and differ only in the ad type they register on.
 */
package com.sysato.androidclient.ads.tracking

import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.sysato.tracking.TrackingInterface

fun trackAdRevenueValue(
    adView: AdManagerAdView,
    screenName: String?,
    trackingInterface: TrackingInterface,
) {
    // The listener does not run during this call; it runs later, each time the SDK reports a paid
    // event for this view.
    adView.setOnPaidEventListener(OnPaidEventListener { adValue ->
        val precisionType = adValue.precisionType
        val valueMicros = adValue.valueMicros
        val currencyCode = adValue.currencyCode

        // The ad unit ID is read when the event fires, not when the listener is attached.
        val adUnitId = adView.adUnitId

        // Precision is sent as the text of its integer constant, and micros become a Double before
        // conversion.
        val eventProperties = AdImpressionEventProperties(screenName, adUnitId, precisionType.toString(), valueMicros.toDouble(), currencyCode)
        trackingInterface.trackEvent(AdImpressionTracking(eventProperties))
    })
}

fun trackInterstitialAdRevenueValue(
    adView: AdManagerInterstitialAd,
    screenName: String?,
    trackingInterface: TrackingInterface,
) {
    adView.setOnPaidEventListener(OnPaidEventListener { adValue ->
        val precisionType = adValue.precisionType
        val valueMicros = adValue.valueMicros
        val currencyCode = adValue.currencyCode

        val adUnitId = adView.adUnitId

        val eventProperties = AdImpressionEventProperties(screenName, adUnitId, precisionType.toString(), valueMicros.toDouble(), currencyCode)
        trackingInterface.trackEvent(AdImpressionTracking(eventProperties))
    })
}
