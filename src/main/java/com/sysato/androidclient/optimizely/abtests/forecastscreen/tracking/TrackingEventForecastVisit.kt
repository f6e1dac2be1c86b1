/*
 * Defines the "screen_forecast" tracking event, which always reports an empty tag map, so only its
 * name is sent.
 */
package com.sysato.androidclient.optimizely.abtests.forecastscreen.tracking

import com.sysato.androidclient.optimizely.tracking.OptimizelyTrackingEvent

class TrackingEventForecastVisit : OptimizelyTrackingEvent {
    override fun getTags(): Map<String, String> = emptyMap()

    override fun getEventName(): String = "screen_forecast"

}
