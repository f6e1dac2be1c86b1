/*
 * Passes fixed "ads" and "ad_viewed" strings, null, and the given properties to
 * EventTrackingDataBase.
 */
package com.sysato.ads.tracking

import com.sysato.tracking.db.EventTrackingDataBase
import com.sysato.tracking.tracking.AdImpressionEventProperties

class AdImpressionTracking(
    extraData: AdImpressionEventProperties,
) : EventTrackingDataBase("ads", "ad_viewed", null, extraData)
