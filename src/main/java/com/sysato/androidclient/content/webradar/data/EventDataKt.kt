/*
 * Turns a JSON tracking string into TrackingData, copying each payload entry into a Bundle as a
 * string.
 */
@file:JvmName("EventDataKt")

package com.sysato.androidclient.content.webradar.data

import android.os.Bundle
import com.sysato.tracking.analytics.eventproperties.EventPropertyGroup
import org.json.JSONObject

const val DEFAULT_RADAR_TIME_FRAME = "nearcast"

fun createTrackingData(trackingEvents: String): TrackingData {
    val trackingJsonObj = JSONObject(trackingEvents)
    // Hyphens and spaces become underscores, so "radar-opened view" gives "radar_opened_view"; a
    // missing name makes getString throw.
    val eventName = trackingJsonObj.getString("name").replace(Regex("[- ]"), "_")
    val eventPayload = trackingJsonObj.optJSONObject("payload")
    val eventPropertiesBundle = Bundle()
    eventPayload?.apply {
        val propertyKeys = keys()
        while (propertyKeys.hasNext()) {
            val propertyKey = propertyKeys.next()
            eventPropertiesBundle.putString(propertyKey, getString(propertyKey))
        }
    }
    // An absent or empty payload becomes null, not an empty Bundle.
    return TrackingData(
        eventName,
        if (eventPropertiesBundle.size() > 0) eventPropertiesBundle else null,
    )
}

fun Bundle.toEventPropertyGroup() = EventPropertyGroup { this }
