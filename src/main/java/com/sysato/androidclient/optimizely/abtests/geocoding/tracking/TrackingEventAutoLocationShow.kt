/*
 * Defines the "location_automatic_show" tracking event, which always reports an empty tag map, so
 * only its name is sent.
 */
package com.sysato.androidclient.optimizely.abtests.geocoding.tracking

import com.sysato.androidclient.optimizely.tracking.OptimizelyTrackingEvent

class TrackingEventAutoLocationShow : OptimizelyTrackingEvent {
    override fun getTags(): Map<String, String> = emptyMap()

    override fun getEventName(): String = "location_automatic_show"

}
