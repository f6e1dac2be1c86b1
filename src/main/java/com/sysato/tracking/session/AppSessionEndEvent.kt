/*
 * Captures the session duration and the started-activity count once, in init, so later changes to
 * the session do not alter the bundle that toBundle returns.
 */
package com.sysato.tracking.session

import android.os.Bundle
import com.sysato.analytics.data.EventTrackingData
import com.sysato.shared.util.DayTimeUtils

class AppSessionEndEvent(appSession: AppSession) : EventTrackingData {


    private val bundle = Bundle()

    init {


        bundle.putString("SessionDuration", DayTimeUtils.getAsMinSecOrMs(appSession.duration))
        bundle.putString("SessionViews", appSession.getActivityCount().toString())
    }

    override val eventName: String = "app_backgrounded"

    override fun toBundle(): Bundle {
        return bundle
    }

    override val toastData: String
        get() = "$eventName | $bundle"
}
