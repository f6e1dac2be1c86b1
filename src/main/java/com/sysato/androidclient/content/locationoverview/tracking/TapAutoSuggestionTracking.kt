/*
 * Defines a navigation-category analytics event for tapping an auto-suggestion, where the caller
 * picks the action name and may attach extra data.
 */
package com.sysato.androidclient.content.locationoverview.tracking

import androidx.compose.runtime.internal.StabilityInferred
import com.sysato.analytics.data.TrackingData
import com.sysato.tracking.db.EventTrackingDataBase

@StabilityInferred(parameters = 0)
class TapAutoSuggestionTracking(
  extraData: TrackingData?,
  eventName: String
) : EventTrackingDataBase(
  category = "navigation",
  action = eventName,
  label = null,
  additionalData = extraData
)
