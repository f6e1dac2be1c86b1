package com.sysato.tracking.db

import android.os.Bundle
import com.sysato.analytics.data.EventTrackingData
import com.sysato.analytics.data.SimpleEventProperties
import com.sysato.analytics.data.TrackingData

/**
 * An event given by category, action and label; the action is the event name.
 */
open class EventTrackingDataBase @JvmOverloads constructor(
    val category: String,
    action: String,
    val label: String?,
    private val additionalData: TrackingData? = null,
) : EventTrackingData {

    override val eventName: String = action

    override val toastData: String
        get() = "$category | $eventName" + (label?.let { " | $it" } ?: "")

    override fun toBundle(): Bundle =
        SimpleEventProperties(category, eventName, label).toBundle().apply {
            additionalData?.let { putAll(it.toBundle()) }
        }

    override fun toString(): String = toastData
}
