/*
 * A data class of four nullable values: temperature and condition as Int, an update time as
 * OffsetDateTime, and a fingerprint string.
 */
package com.sysato.androidclient.content.locationoverview.userfeedback.uistate

import androidx.compose.runtime.internal.StabilityInferred
import org.threeten.bp.OffsetDateTime

@StabilityInferred(parameters = 0)
data class CurrentWeatherFeedbackTrackingData(
    val temperature: Int?,
    val condition: Int?,
    val updateTimeString: OffsetDateTime?,
    val fingerprint: String?
)
