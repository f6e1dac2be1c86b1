package com.sysato.androidclient.content.locationdetail.list.screen

import com.sysato.androidclient.R
import com.sysato.androidclient.content.RainWeatherIndicator
import com.sysato.androidclient.content.SnowWeatherIndicator
import com.sysato.androidclient.content.WindIndicator
import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailForecastItem
import com.sysato.data.uimodel.weather.ncast.WeatherState

/**
 * Base sample. The 7-day and 16-day samples are copies of it, so edits here carry over to them
 * unless they override the field.
 */
val sampleDetail48Hours = LocationDetailForecastItem(
    time = "48Hours",
    type = LocationDetailType.TYPE_48_HOURS,
    dayInfo = null,
    timeText = "12:00 AM",
    condition = WeatherState(
        1,
        1000,
        "Slightly cloudy",
        "https://cdn.example/forecast/d120/icon.svg",
        false,
    ),
    temp = "20°",
    tempFeelsTo = null,
    tempRange = "",
    hoursInfo = "",
    weatherName = "Slightly cloudy",
    rainIndicator = RainWeatherIndicator(
        showPercentage = "10%",
        percentage = true,
        value = "0.1 mm",
        horeCNewDescription = "0.1 litres per cubic metre",
        uvExposure = false,
        iconRes = R.drawable.ic_rain,
    ),
    snowIndicator = SnowWeatherIndicator(
        showSnowFall = "0%",
        snowFall = false,
        snowFallValue = "0",
        hasSnow = false,
        iconRes = R.drawable.ic_snow,
    ),
    pressure = "1013 hPa",
    relHum = "50%",
    wind = WindIndicator(
        currentVWind = "10 km/h",
        currentBWind = true,
        currentWindDirectionAngle = 90F,
        currentGWind = "20 km/h",
        currentVVgWind = true,
    ),
    uvValue = 5,
    fogPercentage = "0%",
    sunrise = null,
    sunset = null,
    moonrise = null,
    moonset = null,
    moonPhase = null,
)

/**
 * Uses ?.copy because rainIndicator is nullable. If the base had no rain indicator, this sample
 * would also have none instead of one with uvExposure set.
 */
val sampleDetail7Days = sampleDetail48Hours.copy(
    type = LocationDetailType.TYPE_7_DAYS,
    tempFeelsTo = "10°",
    tempRange = "4° / 10°",
    hoursInfo = "10 h",
    rainIndicator = sampleDetail48Hours.rainIndicator?.copy(
        uvExposure = true,
    ),
)

/**
 * Keeps the base rain indicator unchanged, with uvExposure false. It only turns off currentVVgWind
 * on the wind indicator.
 */
val sampleDetail16Days = sampleDetail48Hours.copy(
    type = LocationDetailType.TYPE_16_DAYS,
    dayInfo = "Mo.",
    wind = sampleDetail48Hours.wind.copy(currentVVgWind = false),
    sunrise = "06:00",
    sunset = "18:00",
    moonrise = "06:00",
    moonset = "18:00",
    moonPhase = "Vollmond",
)
