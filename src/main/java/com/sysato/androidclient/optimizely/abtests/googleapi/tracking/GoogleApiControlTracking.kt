package com.sysato.androidclient.optimizely.abtests.googleapi.tracking

import com.sysato.androidclient.optimizely.tracking.OptimizelyTrackingEvent

/**
 * Sends no tags; only the event name distinguishes this event.
 */
class GoogleApiControlTracking : OptimizelyTrackingEvent {
    override val tags: Map<String, String>
        get() = emptyMap()

    override val eventName: String
        get() = "ab_AA_1845_googleapi_control"
}
