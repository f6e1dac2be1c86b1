/*
 * Defines the tracking event for the location highlight view, with no extra data.
 */
package com.sysato.androidclient.content.locationoverview.tracking

import com.sysato.androidclient.tracking.EventTrackingDataBase

class LocationHighlightViewTracking : EventTrackingDataBase(
    "function",
    "location_highlight_view",
    null
)
