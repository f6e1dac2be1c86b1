/*
 * Defines the "ab_AA_1845_googleapi_control" tracking event, which always reports an empty tag
 * map, so only its name is sent.
 */
package com.sysato.androidclient.optimizely.abtests.googleapi.tracking

import com.sysato.androidclient.optimizely.tracking.OptimizelyTrackingEvent

class GoogleApiControlTracking : OptimizelyTrackingEvent {
    override fun getTags(): Map<String, String> = emptyMap()

    override fun getEventName(): String = "ab_AA_1845_googleapi_control"
}
