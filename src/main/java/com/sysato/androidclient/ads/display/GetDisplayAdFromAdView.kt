package com.sysato.androidclient.ads.display

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.sysato.ads.uimodel.DisplayAd
import com.sysato.androidclient.ads.tracking.trackAdRevenueValue
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the listener receives a load callback. The revenue tracking is attached before
 * the listener is set.
 */
internal suspend fun DisplayAdManagerImpl.getDisplayAdFromAdView(
    adView: AdManagerAdView,
    screenName: String,
    adManagerAdRequest: AdManagerAdRequest
): DisplayAd = suspendCancellableCoroutine { continuation ->
    // adManager revenue tracking
    adView.trackAdRevenueValue(
        screenName = screenName,
        trackingInterface = trackingInterface
    )
    // The load is started below, after the listener is set. The coroutine resumes only when a load on this view reports back
    // through this listener.
    adView.adListener = DisplayAdViewListener(
        continuation = continuation,
        impl = this@getDisplayAdFromAdView,
        adView = adView
    )
    adView.loadAd(adManagerAdRequest)
}
