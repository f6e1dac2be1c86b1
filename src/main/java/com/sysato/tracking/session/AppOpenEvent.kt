package com.sysato.tracking.session

import android.os.Bundle
import com.sysato.analytics.data.EventTrackingData
import com.sysato.analytics.data.TrackingLabels

/**
 * The start of a session, with how the app was opened and the campaign it came from.
 */
class AppOpenEvent(appSession: AppSession) : EventTrackingData {

    private val bundle = Bundle().apply {
        putString(TrackingLabels.Session.EP_APP_START_TYPE, appSession.getStartType())
        appSession.getUtmData()?.let { putAll(it.toBundle()) }
    }

    override val eventName: String = "app_open"

    override val toastData: String
        get() = "$eventName | $bundle"

    override fun toBundle(): Bundle = bundle
}
