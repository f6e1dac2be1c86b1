/*
 * Optimizely tracking event for a tap on automatic location, sent under a fixed name with no tags.
 */
package com.sysato.androidclient.optimizely.abtests.geocoding.tracking

import com.sysato.androidclient.optimizely.tracking.OptimizelyTrackingEvent

class TrackingEventAutoLocationTap : OptimizelyTrackingEvent {
    override fun getEventName(): String = "location_automatic_tap"

    override fun getTags(): Map<String, String> = emptyMap()
}
