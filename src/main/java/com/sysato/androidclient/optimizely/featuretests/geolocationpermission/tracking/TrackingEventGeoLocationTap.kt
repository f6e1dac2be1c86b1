package com.sysato.androidclient.optimizely.featuretests.geolocationpermission.tracking

import com.sysato.androidclient.optimizely.tracking.OptimizelyTrackingEvent

class TrackingEventGeoLocationTap : OptimizelyTrackingEvent {
    /**
     * @return The name of the event defined in optimizely
     */
    override fun getEventName(): String = "function_location_geo_tap"

    /**
     * Carries no tags; every read yields a fresh empty map.
     */
    override fun getTags(): Map<String, Any> = linkedMapOf()
}
