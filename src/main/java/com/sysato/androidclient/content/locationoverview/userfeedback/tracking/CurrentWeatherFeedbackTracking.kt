/*
 * Wraps optional feedback bundle data in a tracking event with the fixed category "function" and
 * action feedback_current_weather, and no label.
 */
package com.sysato.androidclient.content.locationoverview.userfeedback.tracking

import com.sysato.tracking.db.EventTrackingDataBase

class CurrentWeatherFeedbackTracking(
  data: CurrentWeatherFeedbackEventData?
) : EventTrackingDataBase(
  category = "function",
  action = EVENT_NAME,
  label = null,
  additionalData = data
) {

  companion object {
    private const val EVENT_NAME = "feedback_current_weather"
  }
}
