package com.sysato.androidclient.optimizely.featuretests.geolocationpermission.tracking

import com.sysato.androidclient.optimizely.tracking.OptimizelyTrackingEvent

class TrackingEventGeoLocation : OptimizelyTrackingEvent {
    override val eventName = "function_location_geo"
    /**
     * A getter, so each read builds a fresh map that no other read shares.
     */
    override val tags: Map<String, Any>
        get() = hashMapOf(
            "userTapsAutomaticLocation" to true
        )
}
