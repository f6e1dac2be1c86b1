/*
 * Looks up the device advertising ID through AdvertisingIdClient when run and reports the outcome
 * to the Callback. AdvertisementId runs it on a new Thread. A non-empty ID goes to onAdIdFetched
 * with its limit-ad-tracking flag. A null info, an empty ID or an exception from the lookup goes
 * to onNoAdIdAvailable. Both callbacks pass through private wrappers that track any exception the
 * callback throws, so it does not escape run.
 */
package com.sysato.shared.global.identity

import android.content.Context
import android.text.TextUtils
import com.sysato.shared.ads.google.AdvertisingIdClient
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import timber.log.Timber

class AdIdFetcherRunnable(private val context: Context, private val callback: Callback) : Runnable {

    interface Callback {
        fun onAdIdFetched(adId: String, isLimitAdTrackingEnabled: Boolean)
        fun onNoAdIdAvailable()
    }

    override fun run() {
        try {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context.applicationContext)
            if (adInfo == null) {
                Timber.v("AdvertisingIdClient.Info == null | calling onNoAdIdAvailable()")
                onNoAdIdAvailable()
            } else {
                // An info object whose id is null or empty is handled the same as having no info
                // at all.
                if (TextUtils.isEmpty(adInfo.id)) {
                    Timber.w("AdvertisingIdClient.Info.getId() is empty, weird case...")
                    Timber.v("isEmpty(AdvertisingIdClient.Info) == true, will call onNoAdIdAvailable()")
                    onNoAdIdAvailable()
                } else {
                    Timber.v("onAdIdFetched(%s)", adInfo.id)
                    onAdIdFetched(adInfo.id, adInfo.isLimitAdTrackingEnabled)
                }
            }
        } catch (ex: Exception) {
            // A failing lookup is reported as no ID and is not rethrown.
            onNoAdIdAvailable()
        }

    }

    /**
     * Only tracks exceptions thrown by the caller's callback, so callback errors are not mistaken
     * for lookup failures in run.
     */
    private fun onAdIdFetched(adId: String, isLimitAdTrackingEnabled: Boolean) {
        try {
            callback.onAdIdFetched(adId, isLimitAdTrackingEnabled)
        } catch (ex: Exception) {
            WeatherExceptionHandler.trackException(ex)
        }

    }

    private fun onNoAdIdAvailable() {
        try {
            callback.onNoAdIdAvailable()
        } catch (ex: Exception) {
            WeatherExceptionHandler.trackException(ex)
        }

    }
}
