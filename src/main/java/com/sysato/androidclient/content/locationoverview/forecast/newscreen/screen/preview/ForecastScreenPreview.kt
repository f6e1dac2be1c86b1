/*
 * Builds preview state for the forecast screen and assembles it into one ordered list. The list
 * holds a current-weather header (which embeds hourlyForecastListPreview), a next-7-days header,
 * five daily rows, a details button, quick links, a pollen card and a ski-area card. Daily rows
 * are dated from a fixed base day, so their weekdays and weekend flags stay the same on every run.
 * The current header's update time comes from now(), so it changes between runs.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.screen.preview

import com.sysato.androidclient.R
import com.sysato.androidclient.content.RainWeatherIndicator
import com.sysato.androidclient.content.SnowWeatherIndicator
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastCurrentWeatherItemUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastDailyWeatherItemUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastListItemUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastNext7DaysItemUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastPollenCardUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastQuickLinkButtonsUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastShowForecastDetailsButtonUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastSkiAreaUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.PollenButtonUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.PollenHighlightItemUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.SkiAreaButtonUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.SkiAreaItemUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.TemperatureUnitButtonUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.UVIndexState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.UVIndexUiState
import com.sysato.androidclient.content.pollen.newscreen.uistate.PollenVideoItemState
import com.sysato.data.uimodel.InfoItemType
import com.sysato.data.uimodel.weather.ncast.NcastInfoItemsCollection
import com.sysato.data.uimodel.weather.ncast.WeatherState
import com.sysato.shared.util.toDayMonthDateString
import com.sysato.shared.util.toDayOfWeekString
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId

/**
 * The two info items come from one builder with identical values, so the list holds two equal
 * entries; the date pager has tabs only at keys 1 and 3.
 */
val forecastCurrentItemPreview = ForecastCurrentWeatherItemUiState(
    weatherState = WeatherState(
        weatherId = 1,
        weatherLabel = 1000,
        weatherText = "Sunny (or not and that's fine)",
        weatherIcon = "https://www.example.com/weathericon.png",
        isLightBackground = false
    ),
    updateDate = OffsetDateTime.now(),
    isDayItem = true,
    isFavourite = false,
    currentTemperature = "25C",
    infoItemList = List(2) {
        NcastInfoItemsCollection(
            title = "Live weather",
            type = InfoItemType.RAIN,
            imageUrl = "https://www.example.com/livecam.png",
            infoUrl = "https://www.example.com/livecam",
            epoch = 30,
            videoAttached = true
        )
    },
    datePagerTab = mapOf(
        1 to "Today",
        3 to "Tomorrow"
    ),
    temperatureUnitButton = TemperatureUnitButtonUiState(
        textVisible = true,
        currentUnitCelsius = true,
    ),
    pollenPollingItem = PollenButtonUiState(
        pollen = false
    ),
    skiAreaCardUiState = SkiAreaButtonUiState(
        isSnowDepthDataAvailable = true,
    ),
    hourlyItemList = hourlyForecastListPreview
)

/**
 * Index i becomes a day offset from the fixed base day, giving five consecutive dates starting on
 * the base date.
 */
val forecastDailyListPreview = List(5) { index ->
    fakeForecastDailyWeather(index, getDay())
}

/**
 * All three highlight items share id 5 and differ only in their type text.
 */
val forecastPollenCardPreview = ForecastPollenCardUiState(
    pollenBoxFlag = true,
    intensity = 5,
    pollenList = List(3) { index ->
        PollenHighlightItemUiState(
            id = 5,
            type = "Pollen type $index"
        )
    },
    pollenVideoItemState = PollenVideoItemState(
        videoId = "videoId",
        videoTitleId = "Pollen video",
        videoScreenShotUrl = "https://www.example.com/pollenvideo.png",
        videoUrl = "2021-08-01"
    )
)

/**
 * All three ski areas share id "123", and each index feeds the name, path and geographic zone of
 * its item.
 */
val forecastSkiAreasPreview = ForecastSkiAreaUiState(
    skiAreas = List(3) { index ->
        SkiAreaItemUiState(
            id = "123",
            areaName = "Ski Area $index",
            path = "ski_area_path_$index",
            geographicZone = index,
            allowMbfaTracking = true
        )
    }
)

/**
 * The quick-link state is built with a null argument.
 */
val forecastQuickLink = ForecastQuickLinkButtonsUiState(null)

/**
 * Adding items in this order sets the order of the rendered preview list, 11 entries in total: 1
 * header, 1 next-7-days header, 5 daily rows, 1 details button, 1 quick-link row, 1 pollen card, 1
 * ski-area card.
 */
val forecastScreenListPreview = buildList<ForecastListItemUiState> {
    add(forecastCurrentItemPreview)
    // This item and the details-button item are added by type name, without construction, so the
    // list holds one shared instance of each.
    add(ForecastNext7DaysItemUiState)

    addAll(forecastDailyListPreview)

    add(ForecastShowForecastDetailsButtonUiState)

    add(forecastQuickLink)

    add(forecastPollenCardPreview)

    add(forecastSkiAreasPreview)
}

/**
 * Midnight of 2025-09-23 in Europe/Berlin, with its daylight-saving offset of +02:00; that day is
 * a Tuesday.
 */
private fun getDay(): OffsetDateTime = LocalDate.of(2025, 9, 23)
    .atStartOfDay(ZoneId.of("Europe/Berlin"))
    .toOffsetDateTime()

/**
 * Builds daily row index of the preview list from the shared base day; only the date, weekday
 * text, weekend flag, progress flag, sunrise time and UV flag change with the index.
 */
private fun fakeForecastDailyWeather(index: Int, day: OffsetDateTime): ForecastDailyWeatherItemUiState {
    // Index 0..4 gives Tuesday 23 September through Saturday 27 September.
    val date = day.plusDays(index.toLong())
    // weekendDay tests ISO day values 6 and 7, so only index 4 (Saturday, value 6) is flagged.
    // progressVisibility is true for indices 0, 2 and 4. The UV state's first flag is true only
    // for index 0. Sunrise adds index hours to the base day rather than to date, so every row's
    // sunrise falls on 23 September between 00:00 and 04:00. A null weekday string becomes empty
    // text.
    return ForecastDailyWeatherItemUiState(
        date = date,
        day = date.toDayOfWeekString(true, true) ?: "",
        shortDay = date.toDayMonthDateString(),
        weekendDay = date.dayOfWeek.value >= 6,
        weatherState = WeatherState(
            weatherId = 10,
            weatherLabel = 1000,
            weatherText = "Sunny (or not)",
            weatherIcon = "https://www.example.com/weathericon.png",
            isLightBackground = true
        ),
        progressVisibility = index % 2 == 0,
        sunShineHours = "10  godz.",
        sunShineHoursText = "5 hours of sunshine",
        sunrise = day.plusHours(index.toLong()),
        sunrise12hours = "15",
        maxTemperature = "25",
        weatherDescriptionText = "Sunny with a chance of rain",
        rainWeatherIndicator = RainWeatherIndicator(
            percentageForecast = "20%",
            forecastValid = true,
            rainIntensityMmHr = "5 l/m2",
            rainIntensityMmHrText = "5 litres per cubic metre",
            rainIsModerateHeavy = true,
            rainMmHrIconId = R.drawable.ic_rain_moderate
        ),
        snowWeatherIndicator = SnowWeatherIndicator(
            percentageForecast = "0%",
            snowIntensityMmHr = "0",
            snowIntensityMmHrText = false,
            snowMmHrIconId = null
        ),
        uvIndex = UVIndexUiState(index == 0, true, false, UVIndexState.TODAY_SUNNY)
    )
}
