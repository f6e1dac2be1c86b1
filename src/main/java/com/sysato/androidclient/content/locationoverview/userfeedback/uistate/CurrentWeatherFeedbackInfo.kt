package com.sysato.androidclient.content.locationoverview.userfeedback.uistate

import androidx.annotation.DrawableRes

import com.sysato.data.uimodel.weather.ncast.WeatherState

/**
 * Defaults describe an empty screen: blank temperature, a placeholder weather state, no original
 * state and no icon.
 */
data class CurrentWeatherFeedbackInfo(
  val temperature: String = "",

  // the weather state shown in the feedback
  val weatherState: WeatherState = WeatherState(null, null, "", null, false),

  // the original weather state
  val stateOriginal: WeatherState? = null,

  @DrawableRes
  val weatherDrawableId: Int? = null // drawable of the weather icon
)
