/*
 * Reports radar preview analytics through the injected TrackingInterface: trackView sends a view
 * record, and the three other methods each send an event with a category, an action name, the
 * favorite's region as label and the same region as a PageRegion property. Retry is a function
 * event, the two clicks are navigation events. A null favorite still sends the call, with null
 * label and region.
 */
package com.sysato.androidclient.content.locationoverview.radar

import com.sysato.androidclient.tracking.TrackingInterface
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite
import javax.inject.Inject

class RadarMapPreviewTracking @Inject constructor(private val trackingInterface: TrackingInterface) {

    fun trackView(favorite: MyFavorite?) {
        trackingInterface.trackView(RadarViewTrackingData(favorite))
    }

    fun trackRetry(favorite: MyFavorite?) {
        val trackingData = RadarMapPreviewTrackingData(
            "function",
            "function_radar_location_retry",
            favorite?.region,
            RadarMapPreviewEventProperties(favorite)
        )
        trackingInterface.trackEvent(trackingData)
    }

    fun trackRadarClick(favorite: MyFavorite?) {
        val trackingData = RadarMapPreviewTrackingData(
            "navigation",
            "navigation_radar_location_map",
            favorite?.region,
            RadarMapPreviewEventProperties(favorite)
        )
        trackingInterface.trackEvent(trackingData)
    }

    fun trackButtonClick(favorite: MyFavorite?) {
        val trackingData = RadarMapPreviewTrackingData(
            "navigation",
            "navigation_radar_location_button",
            favorite?.region,
            RadarMapPreviewEventProperties(favorite)
        )
        trackingInterface.trackEvent(trackingData)
    }
}
