/*
 * Defines an analytics event for adding a location, passing the caller's optional extra data to
 * the base event with category "function" and no label.
 */
package com.sysato.androidclient.content.locationoverview.tracking

import androidx.compose.runtime.internal.StabilityInferred
import com.sysato.analytics.data.TrackingData
import com.sysato.tracking.db.EventTrackingDataBase

private const val FUNCTION_ADD_LOCATION = "function_add_location"

@StabilityInferred(parameters = 0)
class AddLocationTracking(
    extraData: TrackingData?)
    : EventTrackingDataBase(
        category = "function",
        action = FUNCTION_ADD_LOCATION,
        label = null,
        additionalData = extraData)
