package com.sysato.androidclient.content.webradar

import com.sysato.androidclient.content.webradar.data.RadarTrackingData
import com.sysato.androidclient.content.webradar.data.toTrackingData
import com.sysato.tracking.db.EventTrackingDataBase

/**
 * Tracking event the radar page sends ready-made (name and payload) through saveTrackingEvent.
 */
class NextGenRadarWebviewTrackingEvent private constructor(data: RadarTrackingData) :
    EventTrackingDataBase("function", data.name, null, data.payload?.toTrackingData()) {

    companion object {
        fun create(data: RadarTrackingData) = NextGenRadarWebviewTrackingEvent(data)
    }
}
