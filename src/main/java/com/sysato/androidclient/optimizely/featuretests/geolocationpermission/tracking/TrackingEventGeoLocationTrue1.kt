package com.sysato.androidclient.optimizely.featuretests.geolocationpermission.tracking

import com.sysato.androidclient.optimizely.tracking.OptimizelyTrackingEvent

class TrackingEventGeoLocationTrue1 : OptimizelyTrackingEvent {
    override val eventName = "function_location_geo_true1"
    /**
     * Typed as HashMap rather than Map, and rebuilt on each read.
     */
    override val tags: HashMap<String, Any>
        get() = hashMapOf(
            "userGivesPermissionFirstPermissionRequestDialog" to true
        )
}
