package com.sysato.androidclient.content.locationdetail.list.screen

import com.sysato.androidclient.content.RainWeatherIndicator
import com.sysato.androidclient.content.SnowWeatherIndicator
import com.sysato.androidclient.content.WindIndicator
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailDayHeaderItemState
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailInfoHeaderItemState
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailItem48HoursState
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailItemState
import com.sysato.data.uimodel.weather.ncast.WeatherState
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset

/**
 * Fixed UTC instant so the header and hourly times are the same on every run. The hourly items are
 * this instant plus 0, 1 and 2 hours.
 */
private val now = OffsetDateTime.of(2021, 11, 25, 0, 0, 0, 0, ZoneOffset.UTC)

/**
 * Order is one day header, one info header, then three hourly items. The declared element type
 * lets the differing item classes share one list. The first WeatherState argument of each hourly
 * item is drawn from 0..5 once, when this top-level property is initialised. It can therefore
 * differ between app runs but stays fixed across recompositions.
 */
val sample48HourDetailList: List<LocationDetailItemState> = listOf(
    LocationDetailDayHeaderItemState(now, "Thursday", "25.11"),
) + listOf(
    LocationDetailInfoHeaderItemState(
        dateTime = now,
        sunrise = "08:00",
        sunSet = "16:00",
        moonRise = "20:00",
        moonSet = "06:00",
        moonImage = 1,
    ),
) + listOf(LocationDetailItem48HoursState(
    dateTime = now,
    time = "08:23",
    weatherIndicator = WeatherState(
        (0..5).random(),
        1000,
        "cloudy",
        "https://cdn.example/forecast/d120/icon.svg",
        false),
    temperature = "19",
    temperatureFeelsLike = "cloudy",
    rain = RainWeatherIndicator(
        showPercentage = "30%",
        value = "20 mm",
        horeCNewDescription = "20 litres per cubic metre",
        uvExposure = false,
        iconRes = null,
    ),
    snow = SnowWeatherIndicator("0%", false, "0", false, null),
    pressure = "1011 hPa",
    humidity = "80%",
    windSpeed = WindIndicator("25 km/h", false, 45F, "60-70 km/h", false),
    sunHoursLast2Days = "5/8",
    waterTemperature = "18",
    uvValue = 0,
)) + listOf(LocationDetailItem48HoursState(
    dateTime = now.plusHours(1),
    time = "09:23",
    weatherIndicator = WeatherState(
        (0..5).random(),
        1000,
        "partly cloudy",
        "https://cdn.example/forecast/d120/icon.svg",
        false),
    temperature = "20",
    temperatureFeelsLike = "partly cloudy",
    rain = RainWeatherIndicator(
        showPercentage = "30%",
        value = "20mm",
        horeCNewDescription = "20 litres per cubic metre",
        uvExposure = false,
        iconRes = null,
    ),
    snow = SnowWeatherIndicator(
        showSnowFall = "0%",
        snowFallValue = "0",
        hasSnow = false,
        iconRes = null,
    ),
    pressure = "1011 hPa",
    humidity = "80%",
    windSpeed = WindIndicator("25 km/h", false, 45F, "60-70 km/h", false),
    sunHoursLast2Days = "5/8",
    waterTemperature = "19",
    uvValue = 0,
)) + listOf(LocationDetailItem48HoursState(
    dateTime = now.plusHours(2),
    time = "10:23",
    weatherIndicator = WeatherState(
        (0..5).random(),
        1000,
        "sunny",
        "https://cdn.example/forecast/d120/icon.svg",
        false),
    temperature = "21",
    temperatureFeelsLike = "sunny",
    rain = RainWeatherIndicator(
        showPercentage = "30%",
        value = "20 l/m²",
        horeCNewDescription = "20 litres per cubic metre",
        uvExposure = false,
        iconRes = null,
    ),
    snow = SnowWeatherIndicator(
        showSnowFall = "0%",
        snowFallValue = "0",
        hasSnow = false,
        iconRes = null,
    ),
    pressure = "1011 hPa",
    humidity = "80%",
    windSpeed = WindIndicator("25 km/h", false, 45F, "60-70 km/h", false),
    sunHoursLast2Days = "5/8",
    waterTemperature = "20",
    uvValue = 0,
))
