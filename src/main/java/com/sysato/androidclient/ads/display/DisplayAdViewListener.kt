/*
 * Turns one ad view's load callbacks into the result of a suspended call, resuming the waiting
 * continuation once the view reports success or failure.
 */
package com.sysato.androidclient.ads.display

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.sysato.ads.uimodel.DisplayAd
import com.sysato.shared.util.safeResume
import kotlinx.coroutines.CancellableContinuation

class DisplayAdViewListener(
    private val continuation: CancellableContinuation<DisplayAd>,
    private val impl: DisplayAdManagerImpl,
    private val adView: AdManagerAdView
) : AdListener() {
    override fun onAdLoaded() {
        val ad = impl.toDisplayAd(adView)
        continuation.safeResume(ad)
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        // Failure is still a DisplayAd value built from the error code, so the caller gets no
        // exception.
        val adErrorItem = impl.toDisplayAdError(adError.code)
        continuation.safeResume(adErrorItem)
    }
}
