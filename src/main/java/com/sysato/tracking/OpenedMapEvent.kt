package com.sysato.tracking

import com.sysato.tracking.db.EventTrackingDataBase

/**
 * The radar map was opened.
 */
class OpenedMapEvent : EventTrackingDataBase(
    TrackingConstants.CAT_MAPS,
    TrackingConstants.RadarWebview.ACTION_OPENED_MAPS,
    null,
)
