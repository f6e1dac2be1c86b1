/*
 * Builds the app_backgrounded analytics event from an AppSession, storing its duration as text and
 * its started-activity count as SessionViews.
 */
package com.sysato.androidclient.tracking

import android.os.Bundle
import com.sysato.androidclient.session.AppSession
import com.sysato.shared.tracking.anonymoustracking.model.EventTrackingData
import com.sysato.shared.util.DayTimeUtils
import com.sysato.tracking.analytics.eventproperties.EventPropertyGroup

class AppSessionEndEvent(session: AppSession) : EventTrackingData, EventPropertyGroup {
    private val bundle = Bundle()

    init {
        // The duration is read once here, so the event keeps the length at construction time, not
        // at send time.
        bundle.putString("SessionDuration", DayTimeUtils.getAsMinSecOrMs(session.getDuration()))
        bundle.putString("SessionViews", session.activityCount.toString())
    }

    override fun getEventName(): String {
        return "app_backgrounded"
    }

    override fun toBundle() = bundle
    override fun getToastData(): String {
        return "$eventName | $bundle"
    }
}
