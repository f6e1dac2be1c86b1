/*
 * Watches one ad view load, passes a loaded ad to the screen listener inside a container, and
 * resumes the waiting call with a success or failure Result.
 */
package com.sysato.androidclient.ads.display

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.sysato.ads.views.DisplayAdContainerView
import com.sysato.androidclient.R
import com.sysato.androidclient.ads.AdLoadedListener
import com.sysato.shared.util.safeResume
import kotlinx.coroutines.CancellableContinuation

class LoadAdViewListener(
    private val adView: AdManagerAdView,
    private val continuation: CancellableContinuation<Result<Unit>>,
    private val adLoadedListener: AdLoadedListener,
    private val impl: DisplayAdManagerImpl
) : AdListener() {
    override fun onAdLoaded() {
        // If the view has no size, the screen listener is skipped but the continuation still
        // resumes with success.
        adView.adSize?.width?.let { width ->
            val adContainer = DisplayAdContainerView(impl.context, adView, width)

            val adSize = adView.adSize!!

            // Reported height is the ad height in pixels plus the label dimension, e.g. 250 plus
            // 36 gives 286.
            adLoadedListener.onAdLoaded(
                adContainer,
                (adSize.getHeightInPixels(impl.context)) + impl.context.resources.getDimensionPixelSize(R.dimen.ad_label_text_size)
            )
        }
        continuation.safeResume(Result.success(Unit))
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        adLoadedListener.onAdFailedToLoad(adError.code)
        continuation.safeResume(Result.failure(Throwable(adError.message)))
    }
}
