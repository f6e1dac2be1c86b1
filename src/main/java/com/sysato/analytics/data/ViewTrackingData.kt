/*
 * Describes the data a tracked screen view carries and checks whether its screen name can be used.
 */
package com.sysato.analytics.data

import androidx.annotation.Size

interface ViewTrackingData : TrackingData {

    @get:Size(min = 1, max = 36)
    val screenName: String

    @get:Size(min = 1, max = 100)
    val screenTitle: String?

    val toastData: String

    fun isValid(): Boolean = !screenName.isBlank() && !screenName.equals("false", ignoreCase = true)
}
