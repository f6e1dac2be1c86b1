/*
 * Tracking event sent as "function_location_geo_true2" with a single tag for permission granted at
 * the second request dialog.
 */
package com.sysato.androidclient.optimizely.featuretests.geolocationpermission.tracking

import com.sysato.androidclient.optimizely.tracking.OptimizelyTrackingEvent

class TrackingEventGeoLocationTrue2 : OptimizelyTrackingEvent {
    override fun getEventName() = "function_location_geo_true2"
    override fun getTags(): Map<String, Any> = hashMapOf(
            "userGivesPermissionSecondPermissionRequestDialog" to true
        )
}
