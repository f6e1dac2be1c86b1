package com.sysato.androidclient.content.locationoverview.radar

import com.sysato.androidclient.tracking.EventTrackingDataBase
import com.sysato.androidclient.tracking.analytics.eventproperties.EventPropertyGroup

/**
 * Event tracking data for the radar map preview.
 */
class RadarMapPreviewTrackingData(
    category: String,
    action: String,
    label: String?,
    extraData: EventPropertyGroup?
) : EventTrackingDataBase(category, action, label, extraData)
