package com.sysato.androidclient.tracking.feedback

import android.os.Bundle
import com.sysato.analytics.data.EventTrackingData
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.getCityCode

/**
 * The answer given in the location feedback sheet of the automatic location: the place the user
 * named, whether reverse geocoding was on, and the location it was asked about.
 */
data class LocationFeedbackTrackingData(
    val submittedLocation: String,
    val geocodingEnabled: String,
    val favorite: Favorite?,
) : EventTrackingData {

    override val eventName: String = "location_feedback"

    override val toastData: String
        get() = "$eventName | $submittedLocation | geocoding: $geocodingEnabled | ${favorite?.city?.name}"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("submitted_location", submittedLocation)
        putString("geocoding_enabled", geocodingEnabled)
        favorite?.let { location ->
            putString("location_name", location.city?.name)
            putString("location_code", getCityCode(location))
        }
    }
}
