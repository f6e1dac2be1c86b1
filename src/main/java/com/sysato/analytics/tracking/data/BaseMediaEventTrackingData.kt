package com.sysato.analytics.tracking.data

import android.os.Bundle
import com.sysato.analytics.data.EventTrackingData
import com.sysato.analytics.data.SimpleEventProperties
import com.sysato.analytics.data.TrackingData

/**
 * A video or livecam event: [category] is "video" or "livecam", [label] the id of the media, and
 * the event name starts with the media type (for example "video_start").
 */
open class BaseMediaEventTrackingData(
    val category: String,
    override val eventName: String,
    val label: String?,
    private val additionalData: TrackingData? = null,
) : EventTrackingData {

    override val toastData: String
        get() = "$category | $eventName" + (label?.let { " | $it" } ?: "")

    override fun toBundle(): Bundle =
        SimpleEventProperties(category, eventName, label).toBundle().apply {
            additionalData?.let { putAll(it.toBundle()) }
        }

    override fun toString(): String = toastData
}
