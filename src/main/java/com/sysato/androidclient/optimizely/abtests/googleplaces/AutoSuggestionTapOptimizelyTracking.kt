package com.sysato.androidclient.optimizely.abtests.googleplaces

import com.sysato.androidclient.optimizely.tracking.OptimizelyTrackingEvent

class AutoSuggestionTapOptimizelyTracking : OptimizelyTrackingEvent {
    override val eventName: String
        get() = "navigation_tap_forecast"
    override val tags: Map<String, Any>
        get() = LinkedHashMap()

}
