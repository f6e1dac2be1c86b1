package com.sysato.androidclient.optimizely.abtests.tabbarstyles.tracking

/**
 * Tab-bar event "screen_videos-location", tagged with the location its base class stores.
 */
class TrackingEventScreenVideosLocation : TabBarEventTrackingData() {

    override fun getEventName(): String = "screen_videos-location"
}
