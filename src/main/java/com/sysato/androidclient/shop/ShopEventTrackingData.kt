/*
 * Shop event tracking data with the same shape as FeatureEventTrackingData, also passing
 * "function" as the first argument to EventTrackingDataBase.
 */
package com.sysato.androidclient.shop

import com.sysato.analytics.data.TrackingData
import com.sysato.tracking.db.EventTrackingDataBase

class ShopEventTrackingData(
    action: String,
    label: String?,
    extraData: TrackingData?
) : EventTrackingDataBase("function", action, label, extraData)
