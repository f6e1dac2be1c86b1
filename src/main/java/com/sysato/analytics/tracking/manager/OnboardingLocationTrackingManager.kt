/*
 * Reports interactions on the onboarding location screen to the shared tracking manager, either as
 * function events or as view events, each named by a fixed string in the companion object. Most
 * methods send a single event. The click on the own-location option sends two. The permission
 * result is not passed in: it is read from the device's current location accuracy at the moment of
 * the call.
 */
package com.sysato.analytics.tracking.manager

import android.content.Context
import com.sysato.analytics.tracking.TrackingManager
import com.sysato.shared.location.LocationAccuracyStatus
import com.sysato.shared.util.getLocationAccuracyStatus
import com.sysato.tracking.db.ViewTrackingDataBase

class OnboardingLocationTrackingManager(
    private val context: Context,
    private val trackingManager: TrackingManager
) {
    /**
     * Sends the click as a function event first and then a view of the permission popup, so one
     * click yields two tracked entries.
     */
    fun trackForMyLocationClicked() {
        trackingManager.trackFunctionEvent(TRACK_FOR_MY_LOCATION_CLICKED)
        trackingManager.trackView(ViewTrackingDataBase(TRACK_GEO_PERMISSION_POPUP))
    }

    fun trackMinimisedStateMyCurrentLocationClicked() {
        trackingManager.trackFunctionEvent(TRACK_MINIMISED_MY_LOCATION_CLICKED)
    }

    fun trackLocationOnboardingScreenView() {
        trackingManager.trackView(ViewTrackingDataBase(TRACK_GEO_LOCATION_VIEW))
    }

    fun trackForDifferentLocationClick() {
        trackingManager.trackFunctionEvent(TRACK_FOR_DIFFERENT_LOCATION_CLICKED)
    }

    fun trackPermissionGranted() {
        // PRECISE and APPROXIMATE map to their own events. Any other accuracy status is reported
        // as the declined event, even though the method is called for a grant.
        val trackingEvent = when (context.getLocationAccuracyStatus()) {
            LocationAccuracyStatus.PRECISE -> TRACK_PERMISSION_FOREGROUND_PRECISE
            LocationAccuracyStatus.APPROXIMATE -> TRACK_PERMISSION_FOREGROUND_APPROXIMATE
            else -> TRACK_PERMISSION_DECLINED
        }

        trackingManager.trackFunctionEvent(trackingEvent)
    }

    fun trackPermissionRejected() {
        trackingManager.trackFunctionEvent(TRACK_PERMISSION_DECLINED)
    }

    companion object {
        private const val TRACK_MINIMISED_MY_LOCATION_CLICKED =
            "geo_location_minimised_my"
        private const val TRACK_FOR_MY_LOCATION_CLICKED = "geo_location_my"
        private const val TRACK_FOR_DIFFERENT_LOCATION_CLICKED =
            "geo_location_another"
        private const val TRACK_PERMISSION_FOREGROUND_PRECISE =
            "geo_location_permission_foreground_precise"
        private const val TRACK_PERMISSION_FOREGROUND_APPROXIMATE =
            "geo_location_permission_foreground_approximate"
        private const val TRACK_PERMISSION_DECLINED =
            "geo_location_permission_declined"

        /**
         * Unlike the private function-event names above, these view names are public, so other
         * code can refer to them.
         */
        const val TRACK_GEO_PERMISSION_POPUP = "geo_permission_popup"
        const val TRACK_GEO_LOCATION_VIEW = "geo_permission"

        /**
         * Holds the six function-event names only. Neither view name (popup or screen) is in the
         * set.
         */
        val locationTrackingEventsWhitelist: Set<String> = setOf(
            TRACK_FOR_MY_LOCATION_CLICKED,
            TRACK_MINIMISED_MY_LOCATION_CLICKED,
            TRACK_FOR_DIFFERENT_LOCATION_CLICKED,
            TRACK_PERMISSION_FOREGROUND_PRECISE,
            TRACK_PERMISSION_FOREGROUND_APPROXIMATE,
            TRACK_PERMISSION_DECLINED
        )
    }
}
