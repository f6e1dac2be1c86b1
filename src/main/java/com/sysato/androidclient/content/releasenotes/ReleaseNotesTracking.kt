/*
 * Reports release-notes screen activity to the TrackingManager: one page view plus events for
 * following a deeplink, swiping between features and closing the screen, each built as a
 * GenericEventTrackingData with fixed category and action strings.
 */
package com.sysato.androidclient.content.releasenotes

import com.sysato.analytics.tracking.TrackingManager
import com.sysato.tracking.GenericEventTrackingData
import com.sysato.tracking.db.ViewTrackingDataBase
import java.util.Locale

class ReleaseNotesTracking(private val trackingManager: TrackingManager) {

    fun trackView() {
        trackingManager.trackView(ViewTrackingDataBase("releasenotes", ""))
    }

    fun trackTapToDeeplink(title: String) {
        trackingManager.trackEvent(
            GenericEventTrackingData(
                category = "navigation",
                action = "releasenotes_to_features",
                label = title,
            ),
        )
    }

    fun trackTapOk() {
        trackingManager.trackEvent(
            GenericEventTrackingData(
                category = "function",
                action = "releasenotes_close",
                label = "ok",
            ),
        )
    }

    /**
     * The label joins the two numbers, so index 2 and total 5 give "2_of_5"; Locale.ROOT fixes the
     * formatting locale instead of using the device's.
     */
    fun trackSwipeToFeature(index: Int, total: Int) {
        trackingManager.trackEvent(
            GenericEventTrackingData(
                category = "function",
                action = "releasenotes_show_feature",
                label = String.format(Locale.ROOT, "%s_of_%s", index, total),
            ),
        )
    }

    /**
     * Uses the same action as trackTapOk, so the two ways of closing the screen differ only by
     * label.
     */
    fun trackTapDoNotShowAgain() {
        trackingManager.trackEvent(
            GenericEventTrackingData(
                category = "function",
                action = "releasenotes_close",
                label = "dont_show_again",
            ),
        )
    }
}
