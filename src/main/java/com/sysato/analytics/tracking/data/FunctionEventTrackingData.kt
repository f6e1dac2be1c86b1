package com.sysato.analytics.tracking.data

import android.os.Bundle
import com.sysato.analytics.data.EventTrackingData
import com.sysato.analytics.data.SimpleEventProperties
import com.sysato.analytics.data.TrackingData

/**
 * A user action in the category "function": the action is the event name, [trackingData] adds
 * key/value pairs.
 */
open class FunctionEventTrackingData(
    val action: String,
    val label: String? = null,
    private val trackingData: TrackingData? = null,
) : EventTrackingData {

    override val eventName: String
        get() = action

    override val toastData: String
        get() = "$CATEGORY | $action" + (label?.let { " | $it" } ?: "")

    override fun toBundle(): Bundle =
        SimpleEventProperties(CATEGORY, action, label).toBundle().apply {
            trackingData?.let { putAll(it.toBundle()) }
        }

    override fun toString(): String = toastData

    private companion object {
        const val CATEGORY = "function"
    }
}
