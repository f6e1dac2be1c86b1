package com.sysato.androidclient.content.maply

import com.sysato.androidclient.tracking.EventTrackingDataBase
import com.sysato.androidclient.tracking.analytics.eventproperties.EventPropertyGroup

/**
 * Map tile error tracking event that passes the fixed strings maps and maps_tile_status_error to
 * EventTrackingDataBase before the caller's label and optional extra data.
 */
class MapErrorTrackingData(
    label: String,
    extraData: EventPropertyGroup?
) : EventTrackingDataBase("maps", "maps_tile_status_error", label, extraData)
