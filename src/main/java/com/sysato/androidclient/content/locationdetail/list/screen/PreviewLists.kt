/*
 * Builds a fixed sample list of LocationDetailItemState for the 48-hour detail view. It holds a
 * day header, then an info header with sun and moon times, then three hourly
 * LocationDetailItem48HoursState entries. Every timestamp comes from one fixed UTC instant, so the
 * list does not depend on the device clock or time zone. The hourly items differ only in
 * timestamp, time string, description, temperature, feels-like value and rain volume text. Their
 * rain probability, snow, wind, pressure, humidity, clouds and UV values are identical.
 */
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
 * This fixed midnight-UTC instant is shared by every timestamp below. It is declared before
 * sample48HourDetailList because top-level properties in a file are initialized in declaration
 * order.
 */
private val now = OffsetDateTime.of(2021, 11, 25, 0, 0, 0, 0, ZoneOffset.UTC)

/**
 * The entries run headers first, then hours at now, now plus one hour and now plus two hours. Each
 * item's first WeatherState argument is drawn from (0..5).random() when this property is
 * initialized, so it can differ between process runs while the rest of the list stays the same.
 * The three rain volume strings use three different formats while the accessibility text stays the
 * same.
 */
val sample48HourDetailList: List<LocationDetailItemState> = listOf(
    LocationDetailDayHeaderItemState(now, "Thursday", "25.11"),
    LocationDetailInfoHeaderItemState(
        timestamp = now,
        sunrise = "08:00",
        sunset = "16:00",
        moonrise = "20:00",
        moonset = "06:00",
        moonphase = 1,
    ),
    LocationDetailItem48HoursState(
        timestamp = now,
        timeString = "08:23",
        weatherState = WeatherState(
            (0..5).random(),
            1000,
            "cloudy",
            "https://cdn.example/forecast/d120/icon.svg",
            false),
        temperature = "19",
        weatherDescription = "cloudy",
        rainIndicator = RainWeatherIndicator(
            rainProbability = "30%",
            rainVolumeString = "20 mm",
            rainVolumeStringForAccessibility = "20 litres per cubic metre",
            rainIndicatorSpecialColor = false,
            rainIndicatorIcon = null,
        ),
        snowIndicator = SnowWeatherIndicator("0%", false, "0", false, null),
        airPressure = "1011 hPa",
        humidity = "80%",
        wind = WindIndicator("25 km/h", false, 45F, "60-70 km/h", false),
        clouds = "5/8",
        feelsLike = "18",
        uvIndex = 0,
    ),
    LocationDetailItem48HoursState(
        timestamp = now.plusHours(1),
        timeString = "09:23",
        weatherState = WeatherState(
            (0..5).random(),
            1000,
            "partly cloudy",
            "https://cdn.example/forecast/d120/icon.svg",
            false),
        temperature = "20",
        weatherDescription = "partly cloudy",
        rainIndicator = RainWeatherIndicator(
            rainProbability = "30%",
            rainVolumeString = "20mm",
            rainVolumeStringForAccessibility = "20 litres per cubic metre",
            rainIndicatorSpecialColor = false,
            rainIndicatorIcon = null,
        ),
        snowIndicator = SnowWeatherIndicator("0%", false, "0", false, null),
        airPressure = "1011 hPa",
        humidity = "80%",
        wind = WindIndicator("25 km/h", false, 45F, "60-70 km/h", false),
        clouds = "5/8",
        feelsLike = "19",
        uvIndex = 0,
    ),
    LocationDetailItem48HoursState(
        timestamp = now.plusHours(2),
        timeString = "10:23",
        weatherState = WeatherState(
            (0..5).random(),
            1000,
            "sunny",
            "https://cdn.example/forecast/d120/icon.svg",
            false),
        temperature = "21",
        weatherDescription = "sunny",
        rainIndicator = RainWeatherIndicator(
            rainProbability = "30%",
            rainVolumeString = "20 l/m²",
            rainVolumeStringForAccessibility = "20 litres per cubic metre",
            rainIndicatorSpecialColor = false,
            rainIndicatorIcon = null,
        ),
        snowIndicator = SnowWeatherIndicator("0%", false, "0", false, null),
        airPressure = "1011 hPa",
        humidity = "80%",
        wind = WindIndicator("25 km/h", false, 45F, "60-70 km/h", false),
        clouds = "5/8",
        feelsLike = "20",
        uvIndex = 0,
    ),
)
