package com.sysato.androidclient.content.locationoverview

import androidx.annotation.DrawableRes
import com.sysato.androidclient.R
import com.sysato.data.uimodel.weather.ncast.NcastNowcast

/**
 * The static background art under the current weather: the night picture at night, else the day
 * picture (the same pair the forecast screen draws).
 */
@DrawableRes
fun NcastNowcast.getBackgroundResourceId(): Int =
    if (weatherState.isNight) R.drawable.background_weather_night_1_1 else R.drawable.background_weather_day_1_1
