package com.sysato.androidclient.optimizely.abtests.highlights.tracking

import com.sysato.androidclient.optimizely.tracking.OptimizelyTrackingEvent

/**
 * Sends no tags; only the event name distinguishes this event.
 */
class TrackingEventFcstTap : OptimizelyTrackingEvent {
    override val tags: Map<String, String>
        get() = emptyMap()

    override val eventName: String
        get() = "Navigation_Tap_Fcst_FirstSession"

}
