package com.sysato.androidclient.content.maply

import com.sysato.androidclient.tracking.EventTrackingDataBase
import com.sysato.androidclient.tracking.analytics.eventproperties.EventPropertyGroup

/**
 * Map product tracking event that passes the fixed strings maps and maps_product to
 * EventTrackingDataBase before the caller's label and optional extra data.
 */
class MapProductTrackingData(label: String, extraData: EventPropertyGroup?) :
        EventTrackingDataBase("maps", "maps_product", label, extraData)
