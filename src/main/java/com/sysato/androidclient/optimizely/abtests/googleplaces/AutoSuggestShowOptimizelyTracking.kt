/*
 * Defines the "search_suggestion_show" tracking event, whose tags are a new, empty LinkedHashMap
 * on every getTags call.
 */
package com.sysato.androidclient.optimizely.abtests.googleplaces

import com.sysato.androidclient.optimizely.tracking.OptimizelyTrackingEvent

class AutoSuggestShowOptimizelyTracking : OptimizelyTrackingEvent {
    override fun getEventName(): String = "search_suggestion_show"
    override fun getTags(): Map<String, Any> = LinkedHashMap()

}
