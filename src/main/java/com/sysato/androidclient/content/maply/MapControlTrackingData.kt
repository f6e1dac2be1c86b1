package com.sysato.androidclient.content.maply

import com.sysato.androidclient.tracking.EventTrackingDataBase
import com.sysato.androidclient.tracking.analytics.eventproperties.EventPropertyGroup

/**
 * Map control tracking event that passes the fixed strings maps and maps_control to
 * EventTrackingDataBase before the caller's label and optional extra data.
 */
class MapControlTrackingData(label: String, extraData: EventPropertyGroup?) :
        EventTrackingDataBase("maps", "maps_control", label, extraData)
