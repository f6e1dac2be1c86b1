/*
 * Records the push-permission flow as two screen views, the permission screen and its popup, plus
 * four button actions, all handed to the injected TrackingManager. Views and activate-now are
 * plain calls. Activate-later, allow and deny go through trackEventSuspend, so their callers must
 * run in a coroutine and resume only after that call completes.
 */
package com.sysato.analytics.tracking.manager

import com.sysato.analytics.tracking.TrackingManager
import com.sysato.analytics.tracking.data.FunctionEventTrackingData
import com.sysato.tracking.db.ViewTrackingDataBase

class NotificationTrackingManager(
    private val trackingManager: TrackingManager,
) {

    fun trackView() {
        trackingManager.trackView(
            ViewTrackingDataBase(
                screenName = TRACK_PUSH_NOTIFICATION_VIEW,
            )
        )
    }

    /**
     * Uses the trackFunctionEvent shortcut with just the action string, unlike the suspending
     * actions, which build FunctionEventTrackingData themselves.
     */
    fun trackActivateNow() {
        trackingManager.trackFunctionEvent(TRACK_ACTION_ACTIVATE_NOW)
    }

    fun trackPushPermissionPopup() {
        trackingManager.trackView(
            ViewTrackingDataBase(screenName = TRACK_PUSH_PERMISSION_POPUP)
        )
    }

    suspend fun trackActivateLater() {
        trackingManager.trackEventSuspend(FunctionEventTrackingData(action = TRACK_ACTION_ACTIVATE_LATER))
    }

    suspend fun trackPopupAllow() {
        trackingManager.trackEventSuspend(FunctionEventTrackingData(action = TRACK_ACTION_POPUP_ALLOW))
    }

    suspend fun trackPopupDeny() {
        trackingManager.trackEventSuspend(FunctionEventTrackingData(action = TRACK_ACTION_POPUP_DENY))
    }

    companion object {
        const val TRACK_PUSH_NOTIFICATION_VIEW = "push_permission"
        const val TRACK_PUSH_PERMISSION_POPUP = "push_permission_popup"
        private const val TRACK_ACTION_ACTIVATE_NOW = "push_permission_activate_now"
        private const val TRACK_ACTION_ACTIVATE_LATER = "push_permission_activate_later"
        private const val TRACK_ACTION_POPUP_ALLOW = "push_permission_popup_allow"
        private const val TRACK_ACTION_POPUP_DENY = "push_permission_popup_deny"

        /**
         * Lists all four action strings but neither screen name.
         */
        val notificationTrackingEventsWhitelist = setOf(
            TRACK_ACTION_ACTIVATE_NOW,
            TRACK_ACTION_ACTIVATE_LATER,
            TRACK_ACTION_POPUP_ALLOW,
            TRACK_ACTION_POPUP_DENY,
        )
    }
}
