package com.sysato.analytics.tracking.data

import android.os.Bundle
import com.sysato.analytics.data.TrackingData

/**
 * One key/value pair added to a consent event.
 */
class ConsentTrackingData(
    private val key: String,
    private val value: String,
) : TrackingData {
    override fun toBundle(): Bundle = Bundle().apply { putString(key, value) }
}
