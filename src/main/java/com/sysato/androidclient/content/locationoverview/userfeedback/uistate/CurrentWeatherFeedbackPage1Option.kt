/*
 * Lists the first-page feedback choices, each with an integer tracking code. SUNNY and CLEAR share
 * 110, so the code alone cannot tell them apart.
 */
package com.sysato.androidclient.content.locationoverview.userfeedback.uistate

enum class CurrentWeatherFeedbackPage1Option(val trackingValue: Int) {
  DATA_CORRECT(0),
  SUNNY(110),
  CLEAR(110),
  CLOUDY(140),
  RAIN(300),
  SNOW(500),
  FOG(191),
  THUNDERSTORM(600),
  CLOUDY_SLIGHTLY(130),
  CLOUDY_CLOUDY(150),
  CLOUDY_VERY(160),
  RAIN_LIGHT(321),
  RAIN_MODERATE(322),
  RAIN_HEAVY(323),
  SNOW_LIGHT(521),
  SNOW_MODERATE(522),
  SNOW_HEAVY(523)
}
