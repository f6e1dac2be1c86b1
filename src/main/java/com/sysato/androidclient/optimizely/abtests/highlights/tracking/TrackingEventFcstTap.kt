/*
 * Defines the "Navigation_Tap_Fcst_FirstSession" tracking event, which always reports an empty tag
 * map, so only its name is sent.
 */
package com.sysato.androidclient.optimizely.abtests.highlights.tracking

import com.sysato.androidclient.optimizely.tracking.OptimizelyTrackingEvent

class TrackingEventFcstTap : OptimizelyTrackingEvent {
    override fun getTags(): Map<String, String> = emptyMap()

    override fun getEventName(): String = "Navigation_Tap_Fcst_FirstSession"

}
