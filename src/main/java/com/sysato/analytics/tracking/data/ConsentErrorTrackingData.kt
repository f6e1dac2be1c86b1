/*
 * Reports a consent platform error as an analytics event, with an optional screen name used in
 * both the toast text and the bundle.
 */
package com.sysato.analytics.tracking.data

import android.os.Bundle
import com.sysato.analytics.data.EventTrackingData
import com.sysato.analytics.data.TrackingLabels

private const val EVENT_NAME = "usercentrics_error"

/**
 * A failure of the consent platform, with the screen it happened on.
 */
class ConsentErrorTrackingData(
    private val error: String,
    private val screenName: String?,
) : EventTrackingData {

    override val eventName: String = EVENT_NAME

    /**
     * For example, error "timeout" with no screen gives "usercentrics_error | timeout", and with
     * screen "Home" gives "usercentrics_error | timeout | Home".
     */
    override val toastData: String
        get() = "$EVENT_NAME | $error" + (screenName?.let { " | $it" } ?: "")

    override fun toBundle(): Bundle = Bundle().apply {
        putString("error", error)
        screenName?.let { putString(TrackingLabels.DefaultView.KEY_NAME, it) }
    }
}
