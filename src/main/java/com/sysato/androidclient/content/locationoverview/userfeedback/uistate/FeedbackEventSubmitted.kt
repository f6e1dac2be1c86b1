/*
 * A stateless singleton CurrentWeatherFeedbackEvent subtype that marks submitted feedback.
 */
package com.sysato.androidclient.content.locationoverview.userfeedback.uistate

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
object FeedbackEventSubmitted : CurrentWeatherFeedbackEvent()
