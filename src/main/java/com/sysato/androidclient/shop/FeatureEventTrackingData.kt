/*
 * Event tracking data that passes action, optional label and optional extra data to
 * EventTrackingDataBase, with its first argument fixed as "function".
 */
package com.sysato.androidclient.shop

import com.sysato.analytics.data.TrackingData
import com.sysato.tracking.db.EventTrackingDataBase

class FeatureEventTrackingData(
    action: String,
    label: String?,
    extraData: TrackingData?
) : EventTrackingDataBase("function", action, label, extraData)
