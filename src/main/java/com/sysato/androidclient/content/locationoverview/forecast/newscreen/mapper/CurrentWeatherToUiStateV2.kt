/*
 * Maps an Ncast into the state of the current-weather card. The hourly list is built first and
 * then reused to compute section headers keyed by list position. Info items are split into one
 * rain item and at most two others, chosen by priority. Sunrise and sunset entries are placed
 * after the hourly weather entry whose hour and day of year match them. The current time is read
 * from the clock in several places, so the output depends on when this runs.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.mapper

import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastCurrentWeatherItemUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastHourlyItemUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastHourlySunriseSunsetItemUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastHourlyWeatherItemUiState
import com.sysato.androidclient.content.weatherdisplay.WeatherDisplayManager
import com.sysato.data.uimodel.weather.ncast.Ncast
import com.sysato.data.uimodel.weather.ncast.NcastInfoItemsCollection
import com.sysato.shared.format.TemperatureFormat
import com.sysato.shared.util.toDayOfWeekString

import org.threeten.bp.OffsetDateTime

fun Ncast.toForecastCurrentWeatherItemUiState(
    weatherDisplayManager: WeatherDisplayManager,
    userFeedbackEnabled: Boolean,
    userFeedbackSubmitted: Boolean,
): ForecastCurrentWeatherItemUiState {
    // Computed once and passed to both fields, because the header map's keys are positions in this
    // exact list.
    val hourlyForecasts = toHourlyForecasts(weatherDisplayManager)
    val (infoItems, rainInfoItem) = getInfoItems()
    return ForecastCurrentWeatherItemUiState(
        weatherState = nowcast?.weatherState,
        lastUpdated = nowcast?.date,
        userFeedbackEnabled = userFeedbackEnabled,
        userFeedbackSubmitted = userFeedbackSubmitted,
        temperature = weatherDisplayManager.getTemperatureString(
            temperature = nowcast?.temperature,
            format = TemperatureFormat.TEMPERATURE_FULL
        ),
        infoItems = infoItems,
        rainInfoItem = rainInfoItem,
        rainTooltipSpaceEnabled = rainInfoItem !== null,
        hourlyForecasts = hourlyForecasts,
        hourlyForecastHeaderMap = toHourlyForecastHeaderMap(hourlyForecasts)
    )
}

private fun Ncast.toHourlyForecasts(displayManager: WeatherDisplayManager): List<ForecastHourlyItemUiState> {
    val dailyForecasts = dailyForecasts
    val hourlyForecasts = hourlyForecasts
    return buildList {
        hourlyForecasts.forEach { hourlyForecast ->
            var sunrise: OffsetDateTime? = null
            // Only the hour and day of year are compared, so minutes are ignored. A sunrise at
            // 06:42 on day 120 attaches to the 06:00 slot of day 120, and only the first matching
            // daily forecast is used.
            dailyForecasts.firstOrNull { it.astronomy?.sunrise?.hour == hourlyForecast.from?.hour && it.astronomy?.sunrise?.dayOfYear == hourlyForecast.from?.dayOfYear }?.astronomy?.let { astronomy ->
                sunrise = astronomy.sunrise
            }
            var sunset: OffsetDateTime? = null
            dailyForecasts.firstOrNull { it.astronomy?.sunset?.hour == hourlyForecast.from?.hour && it.astronomy?.sunset?.dayOfYear == hourlyForecast.from?.dayOfYear }?.astronomy?.let { astronomy ->
                sunset = astronomy.sunset
            }
            // The inner list fixes the order for each slot: weather first, then sunrise, then
            // sunset. It is then appended to the outer list.
            buildList {
                // A slot without a start time gets the current time, which can make header
                // matching land on the wrong position.
                add(
                    ForecastHourlyWeatherItemUiState(
                        datetime = hourlyForecast.from ?: OffsetDateTime.now(),
                        temperatureString = displayManager.getTemperatureString(temperature = hourlyForecast.temperature?.avg),
                        weatherState = hourlyForecast.weatherState,
                        windWarning = false
                    )
                )
                sunrise?.let {
                    add(
                        ForecastHourlySunriseSunsetItemUiState(
                            datetime = it,
                            description = displayManager.getHourlyForecastTypeString(
                                isSunrise = true,
                                time = it
                            ),
                            isSunrise = true
                        )
                    )
                }
                sunset?.let {
                    add(
                        ForecastHourlySunriseSunsetItemUiState(
                            datetime = it,
                            description = displayManager.getHourlyForecastTypeString(
                                isSunrise = false,
                                time = it
                            ),
                            isSunrise = false
                        )
                    )
                }
            }.also { addAll(it) }
        }
    }
}

/**
 * Keys are indexes into hourlyForecasts and are set only for midnight entries that are not on
 * today's day of year. Tomorrow's midnight gets an empty label and later days get a weekday
 * string. A midnight entry at index 5, two days ahead, yields 5 to its weekday.
 */
private fun toHourlyForecastHeaderMap(hourlyForecasts: List<ForecastHourlyItemUiState>): Map<Int, String> {
    return hourlyForecasts.mapIndexedNotNull let@{ index, uiState ->
        if (uiState.time.hour != 0) return@let null
        if (uiState.time.dayOfYear == OffsetDateTime.now().dayOfYear) return@let null
        val value = when {
            // If one day before this entry is today, the entry is tomorrow's midnight.
            uiState.time.minusDays(1).dayOfYear == OffsetDateTime.now().dayOfYear -> ""
            else -> uiState.time.toDayOfWeekString(true)
        }
        index to value
    }.toMap()
}

private const val MAX_INFO_ITEMS = 2
/**
 * Returns the non-rain items paired with the rain item. Only the first rain item is split off, so
 * any later ones stay among the others. For example, with priorities rain 3, 5, 1 and 4, the rain
 * item is split off and the others become 5 and 4.
 */
private fun Ncast.getInfoItems(): Pair<List<NcastInfoItemsCollection>, NcastInfoItemsCollection?> {
    // When infoItems is null, the result is an empty list and no rain item.
    val allItems = infoItems ?: emptyList()
    // The rain item is split off; the rest is sorted by priority and capped
    return (allItems.indexOfFirst { it.isRainInfoItem }.takeUnless { it == -1 }?.let { rainIndex ->
        allItems[rainIndex] to allItems.filterIndexed { index, _ -> index != rainIndex }
    }?.let { (rainItem, infoItems) ->
        rainItem to infoItems
    } ?: (null to allItems))
        .let { (rainItem, infoItems) ->
            infoItems
                .sortedByDescending { it.priority }
                .take(MAX_INFO_ITEMS) to rainItem
        }
}
