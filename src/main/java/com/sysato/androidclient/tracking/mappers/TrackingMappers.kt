/*
 * Turns an Optimizely tracking event into generic tracking data, passing its event name and tags
 * through unchanged.
 */
package com.sysato.androidclient.tracking.mappers

import com.sysato.androidclient.optimizely.tracking.OptimizelyTrackingEvent
import com.sysato.shared.tracking.anonymoustracking.model.EventTrackingData

fun OptimizelyTrackingEvent.mapToEventTrackingData(): EventTrackingData = GenericOptimizelyEventTrackingData(
    event = eventName,
    tags = tags
)
