/*
 * Sends anonymous analytics for the consent screen. Each public method passes one fixed event or
 * view record to the injected CMPAnonymousTracking, and the private event classes only fix the
 * strings given to EventTrackingDataBase.
 */
package com.sysato.androidclient.onboarding.legacy.optinboarding

import androidx.compose.runtime.internal.StabilityInferred
import com.sysato.analytics.tracking.anonymous.CMPAnonymousTracking
import com.sysato.tracking.db.EventTrackingDataBase
import com.sysato.tracking.db.ViewTrackingDataBase

@Deprecated("Remove when UsercentricsManager is removed")
@StabilityInferred(parameters = 0)
class OptInCmpTracking(private val tracking: CMPAnonymousTracking) {
    fun trackAccept2() {
        tracking.trackEvent(AcceptTrackingEvent2())
    }

    fun trackReject2() {
        tracking.trackEvent(RejectTrackingEvent2())
    }

    fun trackSettings2() {
        tracking.trackEvent(SettingsTrackingEvent2())
    }

    /**
     * Records a screen view named "onboarding-cmp" rather than an event, so it goes through
     * trackView.
     */
    fun trackView() {
        tracking.trackView(ViewTrackingDataBase("onboarding-cmp"))
    }

    /**
     * Each event uses the category "function", its own action name and null for the third
     * constructor argument.
     */
    private class AcceptTrackingEvent2 : EventTrackingDataBase(
        "function",
        "function_cmp_accept2",
        null
    )

    private class RejectTrackingEvent2 : EventTrackingDataBase(
        "function",
        "function_cmp_rejectall2",
        null
    )

    private class SettingsTrackingEvent2 : EventTrackingDataBase(
        "function",
        "function_cmp_settings2",
        null
    )
}
