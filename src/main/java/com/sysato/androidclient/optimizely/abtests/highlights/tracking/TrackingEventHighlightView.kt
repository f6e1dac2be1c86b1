/*
 * Tracking event with a fixed event name and an empty tag map.
 */
package com.sysato.androidclient.optimizely.abtests.highlights.tracking

import com.sysato.androidclient.optimizely.tracking.OptimizelyTrackingEvent

class TrackingEventHighlightView : OptimizelyTrackingEvent {
    override fun getEventName(): String = "location_highlight_view_FirstSession"
    override fun getTags(): Map<String, String> = emptyMap()
}
