package com.sysato.androidclient.optimizely

import android.os.Bundle
import com.sysato.androidclient.tracking.TrackingConstants
import com.sysato.shared.tracking.anonymoustracking.model.EventTrackingData

/**
 * The event OptimizelyCoreImpl sends once per experiment: the experiment key as action, the
 * variation as label.
 */
class OptimizelyEventTrackingData(
    private val experimentKey: String,
    private val variation: String
) : EventTrackingData {

    override fun getEventName(): String = TrackingConstants.CAT_OPTIMIZELY

    override fun toBundle(): Bundle = Bundle().apply {
        putString("eventCategory", TrackingConstants.CAT_OPTIMIZELY)
        putString("eventAction", experimentKey)
        putString("eventLabel", variation)
    }

    override fun getToastData(): String = "Optimizely: $experimentKey = $variation"
}
