/*
 * Delegates TrackingData to trackingData(), built from the favorite's updateBundle result, or from
 * an empty Bundle when favorite is null.
 */
package com.sysato.analytics.data

import android.os.Bundle
import com.sysato.data.uimodel.Favorite
import com.sysato.tracking.util.updateBundle

class LocationTrackingData(
    favorite: Favorite?,
) : TrackingData by trackingData(
    bundle = (favorite?.updateBundle() ?: Bundle()),
)
