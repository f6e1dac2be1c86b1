/*
 * Builds tracking payloads for location taps and for the add-favorite button, and sends each one
 * to the injected TrackingInterface. Location taps wrap the favorite in LocationTrackingData
 * inside a NavigationEventTrackingData. The add button sends a GenericEventTrackingData with no
 * extra data.
 */
package com.sysato.androidclient.content.favorites.data.impl.rectangletest

import com.sysato.androidclient.navigation.NavigationEventTrackingData
import com.sysato.androidclient.persistence.LocationTrackingData
import com.sysato.androidclient.tracking.GenericEventTrackingData
import com.sysato.data.uimodel.Favorite
import com.sysato.tracking.TrackingInterface

class RectangleFeatureTrackingHandler(private val trackingInterface: TrackingInterface) {

    fun trackAutoLocationClick(favorite: Favorite) {
        val locationEventsTrackingData = LocationTrackingData(
            favorite,
        )
        // Auto-location taps use the fixed label "auto" where other taps send a position.
        val navigationEventTrackingData = NavigationEventTrackingData(
            "location_automatic_tap",
            "auto",
            locationEventsTrackingData
        )
        trackingInterface.trackEvent(navigationEventTrackingData)
    }

    /**
     * The list position is sent as its decimal string, so item 3 is tracked with the label "3".
     */
    fun trackLocationClick(favorite: Favorite, itemPosition: Int) {
        val locationEventsTrackingData = LocationTrackingData(
            favorite,
        )
        val navigationEventTrackingData = NavigationEventTrackingData(
            "navigation_tap_favorites",
            itemPosition.toString(),
            locationEventsTrackingData
        )
        trackingInterface.trackEvent(navigationEventTrackingData)
    }

    fun trackAddButtonClick() {
        val genericEventTrackingData = GenericEventTrackingData("function",
            "function_add_favorite",
            null
            )
        trackingInterface.trackEvent(genericEventTrackingData)
    }

}
