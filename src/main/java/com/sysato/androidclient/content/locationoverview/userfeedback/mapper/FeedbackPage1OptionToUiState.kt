/*
 * Maps each first-page weather feedback option to a pair of resource ids: the first is the
 * drawable icon and the second is the label string.
 */
package com.sysato.androidclient.content.locationoverview.userfeedback.mapper

import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationoverview.userfeedback.uistate.CurrentWeatherFeedbackPage1Option
import com.sysato.androidclient.content.locationoverview.userfeedback.uistate.CurrentWeatherFeedbackPage1Option.*

fun CurrentWeatherFeedbackPage1Option.toIconStringIdPair(): Pair<Int, Int> {
    // The when covers every enum entry without an else branch, so adding an option breaks
    // compilation until a mapping is added here.
    return when (this) {
        DATA_CORRECT -> R.drawable.ic_check to R.string.current_weather_feedback_correct
        SUNNY -> R.drawable.ic_sunny to R.string.current_weather_feedback_sunny
        CLEAR -> R.drawable.ic_clear to R.string.current_weather_feedback_clear
        CLOUDY -> R.drawable.ic_cloudy to R.string.current_weather_feedback_cloudy
        RAIN -> R.drawable.ic_rain to R.string.current_weather_feedback_rain
        SNOW -> R.drawable.ic_snow to R.string.current_weather_feedback_snow
        FOG -> R.drawable.ic_fog to R.string.current_weather_feedback_fog
        THUNDERSTORM -> R.drawable.ic_thunderstorm to R.string.current_weather_feedback_thunderstorm
        CLOUDY_SLIGHTLY -> R.drawable.ic_cloudy_slightly to R.string.current_weather_feedback_slightly_cloudy
        // CLOUDY_CLOUDY shares both icon and label with CLOUDY, so the two look identical on
        // screen.
        CLOUDY_CLOUDY -> R.drawable.ic_cloudy to R.string.current_weather_feedback_cloudy
        // CLOUDY_VERY is labelled with the overcast string rather than a "very cloudy" one.
        CLOUDY_VERY -> R.drawable.ic_cloudy_very to R.string.current_weather_feedback_overcast
        RAIN_LIGHT -> R.drawable.ic_rain_light to R.string.current_weather_feedback_light_rain
        RAIN_MODERATE -> R.drawable.ic_rain_moderate to R.string.current_weather_feedback_moderate_rain
        // RAIN_HEAVY reuses the plain rain icon and differs from RAIN only by its label.
        RAIN_HEAVY -> R.drawable.ic_rain to R.string.current_weather_feedback_heavy_rain
        // SNOW_LIGHT likewise reuses the plain snow icon, unlike the moderate and heavy levels,
        // which have their own.
        SNOW_LIGHT -> R.drawable.ic_snow to R.string.current_weather_feedback_light_snow
        SNOW_MODERATE -> R.drawable.ic_snow_moderate to R.string.current_weather_feedback_moderate_snow
        SNOW_HEAVY -> R.drawable.ic_snow_heavy to R.string.current_weather_feedback_heavy_snow
    }
}
