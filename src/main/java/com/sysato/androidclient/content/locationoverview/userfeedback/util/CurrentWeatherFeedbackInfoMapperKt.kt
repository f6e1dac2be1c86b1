/*
 * Maps CurrentWeatherFeedbackParams to the CurrentWeatherFeedbackInfo UI state. Only the
 * temperature is transformed: WeatherDisplayManager formats it as a string with TEMPERATURE_FULL.
 * Weather state, original state and drawable id pass through unchanged. JvmName fixes the class
 * name that Java callers use for this top-level function.
 */
@file:JvmName("CurrentWeatherFeedbackInfoMapperKt")

package com.sysato.androidclient.content.locationoverview.userfeedback.util

import com.sysato.androidclient.content.locationoverview.userfeedback.model.CurrentWeatherFeedbackParams
import com.sysato.androidclient.content.locationoverview.userfeedback.uistate.CurrentWeatherFeedbackInfo
import com.sysato.androidclient.content.weatherdisplay.WeatherDisplayManager
import com.sysato.shared.format.TemperatureFormat

fun CurrentWeatherFeedbackParams.toCurrentWeatherFeedbackInfo(weatherDisplayManager: WeatherDisplayManager) =
    CurrentWeatherFeedbackInfo(
        weatherDisplayManager.getTemperatureString(this.temperature, TemperatureFormat.TEMPERATURE_FULL),
        this.weatherState,
        this.stateOriginal,
        this.weatherDrawableId
    )
