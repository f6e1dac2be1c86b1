package com.sysato.androidclient.optimizely.featuretests.geolocationpermission.tracking

import com.sysato.androidclient.optimizely.tracking.OptimizelyTrackingEvent

class TrackingEventGeoLocationShow : OptimizelyTrackingEvent {
    /**
     * @return The name of the event defined in optimizely
     */
    override fun getEventName(): String = "function_location_geo_show"

    /**
     * No tags are attached, so an empty map is returned each time.
     */
    override fun getTags(): Map<String, Any> = linkedMapOf()
}
