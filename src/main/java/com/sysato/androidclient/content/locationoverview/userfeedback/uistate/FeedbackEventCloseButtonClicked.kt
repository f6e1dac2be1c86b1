/*
 * A stateless singleton CurrentWeatherFeedbackEvent subtype that marks a click on the close
 * button.
 */
package com.sysato.androidclient.content.locationoverview.userfeedback.uistate

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
object FeedbackEventCloseButtonClicked : CurrentWeatherFeedbackEvent()
