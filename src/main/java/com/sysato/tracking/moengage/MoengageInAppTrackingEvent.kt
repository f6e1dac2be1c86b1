package com.sysato.tracking.moengage

import com.sysato.analytics.data.trackingData
import com.sysato.tracking.db.EventTrackingDataBase

/**
 * Event for tracking Moengage in-app-events.
 */
class MoengageInAppTrackingEvent(eventName: String, campaignId: String) :
    EventTrackingDataBase(
        "function",
        eventName,
        null,
        trackingData(MoengageInAppTrackingProperties(campaignId).toBundle()),
    )
