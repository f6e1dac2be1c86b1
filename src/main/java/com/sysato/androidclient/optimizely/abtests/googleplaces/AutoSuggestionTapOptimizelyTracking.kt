/*
 * Defines the "navigation_tap_forecast" tracking event, whose tags are a new, empty LinkedHashMap
 * on every getTags call.
 */
package com.sysato.androidclient.optimizely.abtests.googleplaces

import com.sysato.androidclient.optimizely.tracking.OptimizelyTrackingEvent

class AutoSuggestionTapOptimizelyTracking : OptimizelyTrackingEvent {
    override fun getEventName(): String = "navigation_tap_forecast"
    override fun getTags(): Map<String, Any> = LinkedHashMap()

}
