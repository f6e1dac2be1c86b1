/*
 * Tracking event sent as "function_location_geo_false" with a single tag,
 * deniedPermissionLocationAccess, always set to true.
 */
package com.sysato.androidclient.optimizely.featuretests.geolocationpermission.tracking

import com.sysato.androidclient.optimizely.tracking.OptimizelyTrackingEvent

class TrackingEventGeoLocationFalse : OptimizelyTrackingEvent {
    override fun getEventName() = "function_location_geo_false"
    override fun getTags(): Map<String, Any> = hashMapOf(
            "deniedPermissionLocationAccess" to true
        )
}
