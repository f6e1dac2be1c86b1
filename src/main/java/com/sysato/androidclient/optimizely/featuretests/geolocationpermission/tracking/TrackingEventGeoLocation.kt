/*
 * Tracking event sent as "function_location_geo" with a single tag, userTapsAutomaticLocation,
 * always set to true.
 */
package com.sysato.androidclient.optimizely.featuretests.geolocationpermission.tracking

import com.sysato.androidclient.optimizely.tracking.OptimizelyTrackingEvent

class TrackingEventGeoLocation : OptimizelyTrackingEvent {
    override fun getEventName() = "function_location_geo"
    override fun getTags(): Map<String, Any> = hashMapOf(
            "userTapsAutomaticLocation" to true
        )
}
