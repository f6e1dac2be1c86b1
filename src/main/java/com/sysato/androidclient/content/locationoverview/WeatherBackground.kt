package com.sysato.androidclient.content.locationoverview

import androidx.annotation.DrawableRes
import com.sysato.androidclient.R
import com.sysato.data.uimodel.weather.ncast.NcastNowcast
import com.sysato.data.uimodel.weather.ncast.WeatherState

/**
 * The static background art under a weather state: the night picture at night, else the day
 * picture (the same pair the forecast screen draws); null without a state.
 */
@DrawableRes
fun getBackgroundResourceId(weatherState: WeatherState?): Int? = weatherState?.let {
    if (it.isNight) R.drawable.background_weather_night_1_1 else R.drawable.background_weather_day_1_1
}

/** The background art of the current weather of a nowcast. */
@DrawableRes
fun NcastNowcast.getBackgroundResourceId(): Int? = getBackgroundResourceId(weatherState)
