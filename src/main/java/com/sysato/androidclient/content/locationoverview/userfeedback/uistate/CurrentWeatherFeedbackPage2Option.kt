package com.sysato.androidclient.content.locationoverview.userfeedback.uistate

/**
 * Second-page temperature answers, each with a text code used for tracking.
 */
enum class CurrentWeatherFeedbackPage2Option(val trackingValue: String) {
  WARMER("higher"),
  CORRECT("correct"),
  COLDER("lower")
}
