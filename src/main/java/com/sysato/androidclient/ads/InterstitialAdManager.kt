/*
 * Requests an interstitial ad before the app moves on to nextIntent, giving up after a timeout
 * read from remote config. When an ad arrives, it is shown, and its dismissal records the time and
 * starts nextIntent as a fresh task. Otherwise onComplete lets the caller go on without an ad.
 * Timeout errors are reported to tracking before falling back.
 */
package com.sysato.androidclient.ads

import android.app.Activity
import android.content.Intent

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.sysato.androidclient.ads.google.InterstitialTimeoutException
import com.sysato.androidclient.config.firebase.RemoteConfig
import com.sysato.androidclient.tracking.TrackingInterface
import com.sysato.androidclient.utils.GeneralPreferences

import java.util.concurrent.TimeUnit

/**
 * This top-level value is read once, when the file's class is first loaded, so a remote config
 * change later in the same process does not alter the timeout.
 */
private val interstitialTimeout = RemoteConfig.adConfig.prestitialTimeoutMs

fun loadInterstitialAds(
    activity: Activity,
    nextIntent: Intent,
    adController: AdController,
    trackingInterface: TrackingInterface,
    generalPreferences: GeneralPreferences,
    onComplete: () -> Unit
) {
    // onComplete runs on an empty result, an error, or a null request. On success it runs only if
    // the ad fails to show; otherwise navigation waits for the ad to be dismissed.
    adController.fireInterstitialAdRequest(activity)
        ?.timeout(interstitialTimeout, TimeUnit.MILLISECONDS)
        ?.doOnComplete { onComplete() }
        ?.subscribe(
            {
                // The callback is attached before show, so both dismissal and a failed show are
                // caught.
                it.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        generalPreferences.updateLastFetchedInterstitialTime(System.currentTimeMillis())
                        // NEW_TASK with CLEAR_TASK empties the back stack, so pressing back after
                        // the ad does not return to the activity that showed it.
                        nextIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        activity.startActivity(nextIntent)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        onComplete()
                    }
                }
                it.show(activity)
            },
            {
                // Only this error type is tracked, with the timeout in milliseconds as the label;
                // for example, 3000 is sent as "3000".
                if (it is InterstitialTimeoutException) {
                    trackingInterface.trackEvent(
                        "ads",
                        "ads_prestitial_timeout",
                        interstitialTimeout.toString()
                    )
                }
                // This runs for every error, tracked or not, so navigation always continues after
                // a failure.
                onComplete()
            }
        ) ?: onComplete()
}
