/*
 * Records local view counts and last-view times for the pollen detail screen and the pollen web
 * page, unless the user opted out of analytics. Each event is mapped to a tracked screen by its
 * screen name or by the file name in its bundle. That screen's preference keys then get an
 * incremented count and the current time.
 */
package com.sysato.androidclient.tracking

import com.sysato.shared.tracking.anonymoustracking.model.ViewTrackingData
import com.sysato.tracking.tracking.TrackedScreens
import com.sysato.tracking.tracking.TrackingPreferences
import java.util.Calendar
import timber.log.Timber

class LocalViewTrackingHandler(
    private val analyticsPrefs: TrackingPreferences,
) {

    fun trackEvent(event: ViewTrackingData) {
        if (analyticsPrefs.didUserOptOutForAnalytics) {
            Timber.i("User opted out for App Analytics. Not storing the tracking event.")
            return
        }

        Timber.i("trackView - %s", "${event.toBundle()} toastdata=${event.toastData}")

        var trackedScreen: TrackedScreens? = null
        if (event.screenName == SCREEN_NAME_POLLEN) {
            trackedScreen = TrackedScreens.POLLEN_DETAIL
        }
        // Checked after the screen name, so a pollen web file name wins when both match.
        if (event.toBundle()[FILE_NAME_BUNDLE_KEY] == FILE_NAME_POLLEN_WEB) {
            trackedScreen = TrackedScreens.POLLEN_WEB
        }

        if (trackedScreen != null) {
            analyticsPrefs.incrementNumberOfScreenViews(trackedScreen.keyNumberOfViews)
            analyticsPrefs.updateLastTimeScreenViewed(trackedScreen.keyLastView, Calendar.getInstance().timeInMillis)
        } else {
            Timber.i("Not tracking view for event: " + event.toastData)
        }
    }
}
