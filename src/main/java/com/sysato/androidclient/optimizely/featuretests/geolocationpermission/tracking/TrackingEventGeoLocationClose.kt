package com.sysato.androidclient.optimizely.featuretests.geolocationpermission.tracking

import com.sysato.androidclient.optimizely.tracking.OptimizelyTrackingEvent

class TrackingEventGeoLocationClose : OptimizelyTrackingEvent {
    /**
     * @return The name of the event defined in optimizely
     */
    override fun getEventName(): String = "function_location_geo_close"

    /**
     * Sends no tags; a new empty map is built on every read.
     */
    override fun getTags(): Map<String, Any> = linkedMapOf()
}
