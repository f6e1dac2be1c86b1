/*
 * Defines one sample LocationDetailForecastItem for each of the three LocationDetailType values
 * used here, for previews. The 48-hour sample is the base, and the 7-day and 16-day samples are
 * built from it with copy. Each copy fills only the fields the base leaves null or empty and
 * changes a single indicator flag. Any field a copy doesn't override follows the base, such as
 * temperature, humidity or the snow indicator. Top-level properties in a file are initialized in
 * declaration order, so the base must stay above the two copies that read it.
 */
package com.sysato.androidclient.content.locationdetail.list.screen

import com.sysato.androidclient.R
import com.sysato.androidclient.content.RainWeatherIndicator
import com.sysato.androidclient.content.SnowWeatherIndicator
import com.sysato.androidclient.content.WindIndicator
import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailForecastItem
import com.sysato.data.uimodel.weather.ncast.WeatherState

/**
 * In this base sample, weekday, minTemperature and the sun and moon fields are null, and feelsLike
 * and sunshine are empty strings. sampleDetail7Days fills minTemperature, feelsLike and sunshine,
 * and sampleDetail16Days fills weekday and the five sun and moon fields. The rain probability,
 * wind and gusts special-color flags are set true here.
 */
val sampleDetail48Hours = LocationDetailForecastItem(
    id = "48Hours",
    type = LocationDetailType.TYPE_48_HOURS,
    weekday = null,
    datetime = "12:00 AM",
    weatherState = WeatherState(
        1,
        1000,
        "Slightly cloudy",
        "https://cdn.example/forecast/d120/icon.svg",
        false,
    ),
    temperature = "20°",
    minTemperature = null,
    feelsLike = "",
    sunshine = "",
    weatherDescription = "Slightly cloudy",
    rainIndicator = RainWeatherIndicator(
        rainProbability = "10%",
        rainProbabilitySpecialColor = true,
        rainVolumeString = "0.1 mm",
        rainVolumeStringForAccessibility = "0.1 litres per cubic metre",
        rainIndicatorSpecialColor = false,
        rainIndicatorIcon = R.drawable.ic_rain,
    ),
    snowIndicator = SnowWeatherIndicator(
        snowProbability = "0%",
        snowProbabilitySpecialColor = false,
        snowVolumeString = "0",
        snowIndicatorSpecialColor = false,
        snowIndicatorIcon = R.drawable.ic_snow,
    ),
    airPressure = "1013 hPa",
    humidity = "50%",
    wind = WindIndicator(
        windString = "10 km/h",
        windColorSpecial = true,
        windIconRotation = 90F,
        gusts = "20 km/h",
        gustsColorSpecial = true,
    ),
    uvIndex = 5,
    clouds = "0%",
    sunrise = null,
    sunset = null,
    moonrise = null,
    moonset = null,
    moonphase = null,
)

/**
 * Uses ?.copy because rainIndicator is nullable. If the base had no rain indicator, this sample
 * would also have none instead of one with rainIndicatorSpecialColor set.
 */
val sampleDetail7Days = sampleDetail48Hours.copy(
    type = LocationDetailType.TYPE_7_DAYS,
    minTemperature = "10°",
    feelsLike = "4° / 10°",
    sunshine = "10 h",
    rainIndicator = sampleDetail48Hours.rainIndicator?.copy(
        rainIndicatorSpecialColor = true,
    ),
)

/**
 * Keeps the base rain indicator unchanged, with rainIndicatorSpecialColor false. It only turns off gustsColorSpecial
 * on the wind indicator.
 */
val sampleDetail16Days = sampleDetail48Hours.copy(
    type = LocationDetailType.TYPE_16_DAYS,
    weekday = "Mo.",
    wind = sampleDetail48Hours.wind.copy(gustsColorSpecial = false),
    sunrise = "06:00",
    sunset = "18:00",
    moonrise = "06:00",
    moonset = "18:00",
    moonphase = "Vollmond",
)
