/*
 * Asks AdvertisingIdClient for the advertising ID info and reports the result to the callback, and
 * is meant to run off the caller's thread. run() sends a null info, a null or empty ID, or any
 * exception to onNoAdIdAvailable, and otherwise sends the ID and the limit-tracking flag to
 * onAdIdFetched. The private wrappers catch exceptions thrown by the callback and report them to
 * WeatherExceptionHandler.
 */
package com.sysato.androidclient.global.identity

import android.content.Context
import com.sysato.androidclient.ads.google.AdvertisingIdClient
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import timber.log.Timber

class AdIdFetcherRunnable(
    private val context: Context,
    private val callback: Callback,
) : Runnable {
    interface Callback {
        fun onAdIdFetched(
            adId: String,
            isLimitAdTrackingEnabled: Boolean,
        )

        fun onNoAdIdAvailable()
    }

    /**
     * The wrapper's catch keeps an exception thrown by the callback out of run()'s catch, where it
     * would also trigger a second callback through onNoAdIdAvailable.
     */
    private fun onAdIdFetched(
        adId: String,
        limitedTracking: Boolean,
    ) {
        try {
            callback.onAdIdFetched(adId, limitedTracking)
        } catch (exception: Exception) {
            WeatherExceptionHandler.trackException(exception)
        }
    }

    private fun onNoAdIdAvailable() {
        try {
            callback.onNoAdIdAvailable()
        } catch (exception: Exception) {
            WeatherExceptionHandler.trackException(exception)
        }
    }

    override fun run() {
        try {
            val info = AdvertisingIdClient.getAdvertisingIdInfo(context.applicationContext)
            if (info == null) {
                Timber.v("AdvertisingIdClient.Info == null | calling onNoAdIdAvailable()")
                onNoAdIdAvailable()
            } else if (info.id.isNullOrEmpty()) {
                Timber.w("AdvertisingIdClient.Info.getId() is empty, weird case...")
                Timber.v("isEmpty(AdvertisingIdClient.Info) == true, will call onNoAdIdAvailable()")
                onNoAdIdAvailable()
            } else {
                Timber.v("onAdIdFetched(%s)", info.id)
                onAdIdFetched(info.id, info.isLimitAdTrackingEnabled)
            }
        } catch (exception: Exception) {
            // Any failure in the lookup ends here without being logged, so the caller only learns
            // that no ID is available.
            onNoAdIdAvailable()
        }
    }
}
