/*
 * Converts a pollen API response into the UI pollen model. Each forecast and its daily entries go
 * through the private helpers below, and each video goes through toUiModel. A null list becomes an
 * empty list at every level.
 */
package com.sysato.data.mapper.pollen

import com.sysato.data.api.matlocq.model.PollenWcom
import com.sysato.data.api.matlocq.model.PollenWcomForecast
import com.sysato.data.api.matlocq.model.PollenWcomForecastDaily
import com.sysato.data.mapper.toUiModel
import com.sysato.data.uimodel.pollen.Pollen
import com.sysato.data.uimodel.pollen.PollenForecast
import com.sysato.data.uimodel.pollen.PollenForecastDaily

fun PollenWcom.toPollen(originalResponse: String? = null): Pollen {
    return Pollen(
        forecasts = pollenForecast?.map { it.toPollenForecast() } ?: listOf(),
        videos = videos?.map { it.toUiModel() } ?: listOf(),
        originalResponse = originalResponse,
    )
}

private fun PollenWcomForecast.toPollenForecast() = PollenForecast(
    pollenType = pollenType,
    pollenName = pollenName,
    daily = daily?.map { it.toPollenForecastDaily() } ?: listOf()
)

/**
 * A pollenIndex that is null or not a whole-number string, such as "2.5", becomes null instead of
 * throwing.
 */
private fun PollenWcomForecastDaily.toPollenForecastDaily() = PollenForecastDaily(
    date = date,
    pollenIndex = pollenIndex?.toIntOrNull()
)
