package com.sysato.androidclient.optimizely.abtests.tabbarstyles.tracking

/**
 * Tab-bar event "screen_dynamic-hybrid-tab", tagged with the location its base class stores.
 */
class TrackingEventDynamicHybridTab : TabBarEventTrackingData() {

    override fun getEventName(): String = "screen_dynamic-hybrid-tab"
}
