/*
 * Adds UV index state to today's daily item in the forecast list when the UV feature is on. It
 * takes today's sun hours and sunset from the ncast forecasts and tomorrow's sun hours from the
 * daily forecasts. It then replaces the first daily item dated today with a copy that carries a
 * visible UV state from the shared UV helpers. The receiver list is not changed; a new list is
 * returned, or the same list when the feature is off.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.util

import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastDailyWeatherItemUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastListItemUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.UVIndexUiState
import com.sysato.androidclient.content.locationoverview.forecast.uvindex.getUVIndexState
import com.sysato.androidclient.content.locationoverview.forecast.uvindex.isSunny
import com.sysato.androidclient.content.locationoverview.forecast.uvindex.isSunsetPassed
import com.sysato.data.uimodel.daily.DailyForecasts
import com.sysato.data.uimodel.weather.ncast.NcastForecastDailyForecastsInner
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.util.isToday
import com.sysato.shared.util.isTomorrow

fun List<ForecastListItemUiState>.updateUVIndexItemVisibility(
    uvIndexFeatureEnabled: Boolean,
    dailyForecasts: List<DailyForecasts>,
    ncastDailyForecasts: List<NcastForecastDailyForecastsInner>
): List<ForecastListItemUiState> {
    if (!uvIndexFeatureEnabled) {
        return this
    }

    val items = toMutableList()

    val index =
        items.indexOfFirst {
            it is ForecastDailyWeatherItemUiState && it.datetime.isToday()
        }
    // When there is no item for today, the content comes back unchanged.
    if (index != -1) {
        val daily = items[index] as ForecastDailyWeatherItemUiState
        val ncast = ncastDailyForecasts.firstOrNull { it.date?.isToday() ?: false }
        // A missing value is reported to the exception tracker and counted as 0 hours, so the UV
        // state is still built.
        val todaySunhours = ncast?.summary?.sunHours ?: run {
            WeatherExceptionHandler.trackException(Exception("today sun hours is null"))
            0
        }
        val tomorrowDaily = dailyForecasts.firstOrNull { it.date?.isTomorrow() ?: false }
        val tomorrowSunshours = tomorrowDaily?.summary?.sunHours ?: run {
            WeatherExceptionHandler.trackException(Exception("tomorrow sun hours is null"))
            0
        }
        // Sunset may be null; it is passed as is to isSunsetPassed and getUVIndexState.
        val sunset = ncast?.sunset
        items[index] = daily.copy(
            uvIndexState = UVIndexUiState(
                visible = true,
                sunny = isSunny(todaySunhours),
                afterSunset = isSunsetPassed(sunset),
                state = getUVIndexState(todaySunhours, tomorrowSunshours, sunset)
            )
        )
    }

    return items.toList()
}
