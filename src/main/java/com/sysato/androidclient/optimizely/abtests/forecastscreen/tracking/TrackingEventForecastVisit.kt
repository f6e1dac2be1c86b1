package com.sysato.androidclient.optimizely.abtests.forecastscreen.tracking

import com.sysato.androidclient.optimizely.tracking.OptimizelyTrackingEvent

/**
 * Sends no tags; only the event name distinguishes this event.
 */
class TrackingEventForecastVisit : OptimizelyTrackingEvent {
    override val tags: Map<String, String>
        get() = emptyMap()

    override val eventName: String
        get() = "screen_forecast"

}
