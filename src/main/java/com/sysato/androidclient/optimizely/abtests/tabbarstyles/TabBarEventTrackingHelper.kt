/*
 * Turns a tab id into its tab-bar tracking event and stamps the event with a favorite's city,
 * region and country before returning it. The four event objects are created once and shared, so
 * each lookup mutates the same instance. A later call for the same tab therefore overwrites the
 * location set by an earlier one.
 */
package com.sysato.androidclient.optimizely.abtests.tabbarstyles

import com.sysato.androidclient.optimizely.abtests.tabbarstyles.tracking.TabBarEventTrackingData
import com.sysato.androidclient.optimizely.abtests.tabbarstyles.tracking.TrackingEventDynamicHybridTab
import com.sysato.androidclient.optimizely.abtests.tabbarstyles.tracking.TrackingEventScreenLivecamLocation
import com.sysato.androidclient.optimizely.abtests.tabbarstyles.tracking.TrackingEventScreenRadarLocation
import com.sysato.androidclient.optimizely.abtests.tabbarstyles.tracking.TrackingEventScreenVideosLocation
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.name
import com.sysato.data.uimodel.regionName

object TabBarEventTrackingHelper {

    /**
     * Keys must match the tab ids passed to getTrackingEvent exactly; any other id has no event.
     */
    private val mapTabIdToTrackingEvent: Map<String, TabBarEventTrackingData> = mapOf(
        "weather" to TrackingEventDynamicHybridTab(),
        "live" to TrackingEventScreenLivecamLocation(),
        "video" to TrackingEventScreenVideosLocation(),
        "maps" to TrackingEventScreenRadarLocation()
    )

    @JvmStatic
    fun getTrackingEvent(tabId: String, favorite: Favorite): TabBarEventTrackingData? =
        mapTabIdToTrackingEvent[tabId]?.apply {
            setLocation(favorite.name, favorite.regionName, favorite.country?.name)
        }

}
