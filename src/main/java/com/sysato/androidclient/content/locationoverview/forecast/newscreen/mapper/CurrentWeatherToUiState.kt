/*
 * Maps a CurrentWeather and its Forecast into the UI state for the current-weather card. The
 * hourly list is built first, interleaving sunrise and sunset entries with the weather entries.
 * The header map is then derived from that flattened list by index. Info items are capped at two,
 * and a rain item can be split out as a separate call-to-action when the flag is on.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.mapper

import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastCurrentWeatherItemUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastHourlyItemUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastHourlySunriseSunsetItemUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastHourlyWeatherItemUiState
import com.sysato.androidclient.content.weatherdisplay.WeatherDisplayManager
import com.sysato.data.uimodel.CurrentWeather
import com.sysato.data.uimodel.InfoItem
import com.sysato.data.uimodel.forecast.Forecast
import com.sysato.shared.format.TemperatureFormat
import com.sysato.shared.util.toDayOfWeekString
import org.threeten.bp.OffsetDateTime

/**
 * Cap on info items shown, applied after the rain item is removed.
 */
private const val MAX_INFO_ITEMS = 2

fun CurrentWeather.toForecastCurrentWeatherItemUiState(
    weatherDisplayManager: WeatherDisplayManager,
    forecast: Forecast,
    userFeedbackEnabled: Boolean,
    userFeedbackSubmitted: Boolean,
    ctaRainInfoItemEnabled: Boolean,
) = run {
    // Built before the state because the header map below is keyed by positions in this same list.
    val hourlyForecasts = toHourlyForecasts(
        forecast,
        weatherDisplayManager
    )

    val (infoItems, ctaRainInfoItem) = getInfoItems(ctaRainInfoItemEnabled)

    // State falls back from the aggregated weather to the raw weather, and so does text when the
    // aggregated text is null or empty, ending at "". The icon has no fallback. useCtaRainInfoItem
    // is true only when the flag is on and a rain item was found.
    ForecastCurrentWeatherItemUiState(
        state = weatherNowInfo?.weatherAggregated?.state ?: weatherNowInfo?.weather?.state,
        text = (if (weatherNowInfo?.weatherAggregated?.text.isNullOrEmpty()) weatherNowInfo?.weather?.text else weatherNowInfo?.weatherAggregated?.text) ?: "",
        time = weatherNowInfo?.date,
        isNight = weatherNowInfo?.isNight ?: false,
        iconUrl = weatherNowInfo?.weatherAggregated?.iconUrl,
        userFeedbackEnabled = userFeedbackEnabled,
        userFeedbackSubmitted = userFeedbackSubmitted,
        temperature = weatherDisplayManager.getTemperatureString(
            weatherNowInfo?.temperature,
            TemperatureFormat.TEMPERATURE_FULL
        ),
        infoItems = infoItems,
        ctaRainInfoItem = ctaRainInfoItem,
        useCtaRainInfoItem = ctaRainInfoItem != null,
        hourlyForecasts = hourlyForecasts,
        hourlyForecastHeader = toHourlyForecastHeaderMap(hourlyForecasts)
    )
}

/**
 * With the flag on, removes only the first rain info item; any later one stays in the list. [A p1,
 * Rain, B p3, C p2] gives [B, C] plus Rain; with the flag off, [A, Rain] and no rain item.
 */
private fun CurrentWeather.getInfoItems(ctaRainInfoItemEnabled: Boolean): Pair<List<InfoItem>, InfoItem?> {
    // A null list acts as empty, giving no info items and no rain item.
    val infoItems = infoItems ?: emptyList()
    val (itemsWithoutRainInfo, rainInfoItem) = infoItems.indexOfFirst { it.isRainInfoItem() }.let {
        if (it != -1) {
            val rainInfoItem = infoItems[it]
            // Removes by position, so an equal item elsewhere in the list is kept.
            val infoItemsWithoutRainInfo = infoItems.filterIndexed { index, _ -> index != it }
            Pair(infoItemsWithoutRainInfo, rainInfoItem)
        } else {
            Pair(infoItems, null)
        }
    }

    return if (ctaRainInfoItemEnabled) {
        // The sort is stable, so items with equal priority keep their list order before the cut to
        // two.
        Pair(itemsWithoutRainInfo.sortedByDescending { it.priority }.take(MAX_INFO_ITEMS), rainInfoItem)
    } else {
        // Without the flag, items keep their original order and are not sorted by priority.
        Pair(infoItems.take(MAX_INFO_ITEMS), null)
    }
}

/**
 * Method is able of returning multiple items for one hourly forecast item such as
 * sunset and sunrise item
 */
private fun toHourlyForecasts(
    forecast: Forecast,
    weatherDisplayManager: WeatherDisplayManager
): List<ForecastHourlyItemUiState> {
    val forecasts = forecast.forecasts
    val hourlyForecasts = forecast.hourlyForecasts
    val items = mutableListOf<ForecastHourlyItemUiState>()

    for (hourly in hourlyForecasts) {
        // Sunrise/sunset of the day whose event falls into this forecast's hour
        val sunrise = forecasts.find { daily ->
            val time = daily.astronomy?.sunrise
            // Matches on hour and day of year only, so a 06:40 sunrise is attached to the 06:00
            // slot of the same day.
            time?.hour == hourly.date?.hour && time?.dayOfYear == hourly.date?.dayOfYear
        }?.astronomy?.sunrise
        val sunset = forecasts.find { daily ->
            val time = daily.astronomy?.sunset
            time?.hour == hourly.date?.hour && time?.dayOfYear == hourly.date?.dayOfYear
        }?.astronomy?.sunset
        val subItems = mutableListOf<ForecastHourlyItemUiState>()

        // A missing date becomes the current time, so the item still has a time for the header
        // map.
        val time = hourly.date ?: OffsetDateTime.now()
        subItems.add(
            ForecastHourlyWeatherItemUiState(
                time = time,
                temperature = weatherDisplayManager.getTemperatureString(hourly.temperature?.value),
                state = hourly.weather?.state,
                iconUrl = hourly.weatherAggregated?.iconUrl,
                isNight = hourly.isNight ?: false,
                isRainy = false
            )
        )

        // Order per slot is weather, then sunrise, then sunset. One hourly forecast can therefore
        // add up to three entries and shift later indices.
        sunrise?.let { subItems.add(ForecastHourlySunriseSunsetItemUiState(time = it, isSunrise = true)) }
        sunset?.let { subItems.add(ForecastHourlySunriseSunsetItemUiState(time = it, isSunrise = false)) }

        items.addAll(subItems)
    }

    return items
}


/**
 * Keys are indices into the flattened list. If now is the 10th, an item at 00:00 on the 11th gets
 * "" and one at 00:00 on the 12th gets its short weekday name.
 */
private fun toHourlyForecastHeaderMap(list: List<ForecastHourlyItemUiState>): Map<Int, String> {
    return list.mapIndexedNotNull { index: Int, item: ForecastHourlyItemUiState ->
        val time = item.time
        // Midnight of today gets no header, because it sits at the start of the list.
        if (time.hour == 0 && time.dayOfYear != OffsetDateTime.now().dayOfYear) {
            // Add a header if the item is on 00:00 hour and on another day
            val key = index to if (time.minusDays(1).dayOfYear == OffsetDateTime.now().dayOfYear) {
                // if the header item is on tomorrow
                ""
            } else {
                // Add day name as header when item forecast changes to a new day
                time.toDayOfWeekString(short = true)
            }
            // Each index appears at most once, so toMap drops nothing.
            key
        } else {
            null
        }
    }.toMap()
}
