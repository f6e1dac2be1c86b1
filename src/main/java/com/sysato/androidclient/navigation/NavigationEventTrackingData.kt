package com.sysato.androidclient.navigation

import com.sysato.analytics.data.TrackingData
import com.sysato.tracking.db.EventTrackingDataBase

/**
 * A navigation event: the tap or swipe that led away from a screen, with the place it was about.
 */
class NavigationEventTrackingData(
    sourceScreenViewName: String,
    locationInfo: TrackingData? = null,
    trackingIdentifier: String? = null,
) : EventTrackingDataBase(CATEGORY, sourceScreenViewName, trackingIdentifier, locationInfo) {

    /** A navigation from a list: the list entry's value, the item's identifier and its place. */
    constructor(
        trackingListObjectValue: String,
        trackingIdentifier: String?,
        trackingData: TrackingData?,
    ) : this(trackingListObjectValue, trackingData, trackingIdentifier)

    private companion object {
        const val CATEGORY = "navigation"
    }
}
