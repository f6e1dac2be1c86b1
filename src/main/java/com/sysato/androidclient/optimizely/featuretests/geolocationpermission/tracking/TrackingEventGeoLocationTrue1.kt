/*
 * Tracking event sent as "function_location_geo_true1" with one true-valued tag; getTags declares
 * HashMap rather than Map.
 */
package com.sysato.androidclient.optimizely.featuretests.geolocationpermission.tracking

import com.sysato.androidclient.optimizely.tracking.OptimizelyTrackingEvent

class TrackingEventGeoLocationTrue1 : OptimizelyTrackingEvent {
    override fun getEventName() = "function_location_geo_true1"
    override fun getTags(): HashMap<String, Any> = hashMapOf(
            "userGivesPermissionFirstPermissionRequestDialog" to true
        )
}
