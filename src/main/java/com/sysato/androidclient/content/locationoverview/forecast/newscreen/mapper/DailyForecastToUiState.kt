package com.sysato.androidclient.content.locationoverview.forecast.newscreen.mapper

import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastDailyWeatherItemUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.UVIndexUiState
import com.sysato.androidclient.content.weatherdisplay.WeatherDisplayManager
import com.sysato.data.uimodel.weather.Precipitation
import com.sysato.data.uimodel.weather.fcast.FcastForecastDailyForecastsInner
import com.sysato.data.uimodel.weather.fcast.FcastForecastDailyForecastsInnerSummaryPrec
import com.sysato.data.uimodel.weather.fcast.FcastForecastDailyForecastsInnerSummaryTemperature
import com.sysato.data.uimodel.weather.ncast.NcastForecastDailyForecastsInner
import com.sysato.data.uimodel.weather.ncast.WeatherState
import com.sysato.shared.util.toDayOfWeekString
import org.threeten.bp.DayOfWeek
import org.threeten.bp.OffsetDateTime

/**
 * One day of the nowcast's daily forecasts as an item of the daily list. A day without a date
 * throws, and the list builder reports and skips it.
 */
fun NcastForecastDailyForecastsInner.toForecastDailyWeatherItemUiStateUws(
    weatherDisplayManager: WeatherDisplayManager,
): ForecastDailyWeatherItemUiState = toDailyUiState(
    weatherDisplayManager,
    checkNotNull(date) { "daily forecast without date" },
    sunset,
    summary?.weatherState,
    summary?.wind?.significantWind,
    summary?.sunHours,
    summary?.temperature,
    summary?.prec,
)

/**
 * One day of the forecast's daily forecasts as an item of the daily list.
 */
fun FcastForecastDailyForecastsInner.toForecastDailyWeatherItemUiStateUws(
    weatherDisplayManager: WeatherDisplayManager,
): ForecastDailyWeatherItemUiState = toDailyUiState(
    weatherDisplayManager,
    checkNotNull(date) { "daily forecast without date" },
    sunset,
    summary?.weatherState,
    summary?.wind?.significantWind,
    summary?.sunHours,
    summary?.temperature,
    summary?.prec,
)

@Suppress("LongParameterList")
private fun toDailyUiState(
    weatherDisplayManager: WeatherDisplayManager,
    date: OffsetDateTime,
    sunset: OffsetDateTime?,
    weatherState: WeatherState?,
    significantWind: Boolean?,
    sunHours: Int?,
    temperature: FcastForecastDailyForecastsInnerSummaryTemperature?,
    prec: FcastForecastDailyForecastsInnerSummaryPrec?,
) = ForecastDailyWeatherItemUiState(
    datetime = date,
    weekday = date.toDayOfWeekString(isShort = true),
    dayMonth = weatherDisplayManager.getDayMonthString(date),
    weekend = date.dayOfWeek == DayOfWeek.SATURDAY || date.dayOfWeek == DayOfWeek.SUNDAY,
    weatherState = weatherState,
    windWarning = significantWind == true,
    sunDuration = weatherDisplayManager.getSunDurationString(sunHours),
    sunDurationForAccessibility = weatherDisplayManager.getSunDurationStringForAccessibility(sunHours),
    sunset = sunset,
    temperatureMin = weatherDisplayManager.getTemperatureString(temperature?.min),
    temperatureMax = weatherDisplayManager.getTemperatureString(temperature?.max),
    weatherDescription = weatherState?.description.orEmpty(),
    rainIndicator = weatherDisplayManager.getRainVolumeIndicator(
        prec?.probability?.toInt(),
        prec?.sum,
        LocationDetailType.TYPE_7_DAYS,
    ),
    snowIndicator = weatherDisplayManager.getSnowVolumeIndicator(
        prec?.let { Precipitation(sum = it.sum, rain = it.rain, snow = it.snow, probability = it.probability) },
        temperature?.max,
        LocationDetailType.TYPE_7_DAYS,
    ),
    uvIndexState = UVIndexUiState(),
)
