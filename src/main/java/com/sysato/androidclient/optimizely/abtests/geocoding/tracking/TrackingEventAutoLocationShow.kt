package com.sysato.androidclient.optimizely.abtests.geocoding.tracking

import com.sysato.androidclient.optimizely.tracking.OptimizelyTrackingEvent

/**
 * Sends no tags; only the event name distinguishes this event.
 */
class TrackingEventAutoLocationShow : OptimizelyTrackingEvent {
    override val tags: Map<String, String>
        get() = emptyMap()

    override val eventName: String
        get() = "location_automatic_show"

}
