package com.sysato.androidclient.optimizely.abtests.googleplaces

import com.sysato.androidclient.optimizely.tracking.OptimizelyTrackingEvent

class AutoSuggestShowOptimizelyTracking : OptimizelyTrackingEvent {
    override val eventName: String
        get() = "search_suggestion_show"
    override val tags: Map<String, Any>
        get() = LinkedHashMap()

}
