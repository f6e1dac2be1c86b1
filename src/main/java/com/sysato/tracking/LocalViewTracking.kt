package com.sysato.tracking

import com.sysato.analytics.data.TrackingLabels
import com.sysato.analytics.data.ViewTrackingData
import com.sysato.tracking.tracking.TrackedScreens
import com.sysato.tracking.tracking.TrackingPreferences
import timber.log.Timber

/**
 * Counts the views of the pollen screens on the device (how often and when last), unless the user
 * opted out of analytics.
 */
class LocalViewTracking(
    private val trackingPreferences: TrackingPreferences,
) {
    fun trackEvent(event: ViewTrackingData) {
        if (trackingPreferences.didUserOptOutForAnalytics) {
            Timber.i("User opted out for App Analytics. Not storing the tracking event.")
            return
        }
        val trackedScreen = when {
            event.toBundle().getString(TrackingLabels.Url.EP_FILENAME) == FILE_NAME_POLLEN_WEB -> TrackedScreens.POLLEN_WEB
            event.screenName == SCREEN_NAME_POLLEN -> TrackedScreens.POLLEN_DETAIL
            else -> null
        }
        if (trackedScreen != null) {
            trackingPreferences.incrementNumberOfScreenViews(trackedScreen.keyNumberOfViews)
            trackingPreferences.updateLastTimeScreenViewed(trackedScreen.keyLastView, System.currentTimeMillis())
        }
    }

    private companion object {
        const val SCREEN_NAME_POLLEN = "pollen"
        const val FILE_NAME_POLLEN_WEB = "pollenflug"
    }
}
