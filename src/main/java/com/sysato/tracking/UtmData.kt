package com.sysato.tracking

import android.os.Bundle
import com.sysato.shared.tracking.anonymoustracking.model.TrackingData

/**
 * The campaign parameters a session was opened with; only the given ones go into the bundle.
 */
data class UtmData(
    val source: String?,
    val campaign: String?,
    val medium: String?,
) : TrackingData {

    override fun toBundle(): Bundle = Bundle().apply {
        source?.let { putString("source", it) }
        campaign?.let { putString("campaign", it) }
        medium?.let { putString("medium", it) }
    }
}
