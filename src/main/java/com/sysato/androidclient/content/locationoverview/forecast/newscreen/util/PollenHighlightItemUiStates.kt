/*
 * Builds the pollen highlight list. Every forecast is sorted by whether it is saved, then whether
 * it is active, then by name. The order is then flipped, so forecasts with true flags and later
 * names come first. Each one becomes today's index plus its name, and only the first maxNumber are
 * kept.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.util

import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.PollenHighlightItemUiState
import com.sysato.data.uimodel.pollen.PollenForecast
import org.threeten.bp.LocalDate

// Saved pollen first, then active ones, each group ordered by name in reverse
fun getPollenHighlightItemUiStates(
    allPollen: List<PollenForecast>,
    savedPollen: List<PollenForecast>,
    activePollen: List<PollenForecast>,
    maxNumber: Int,
): List<PollenHighlightItemUiState> =
    allPollen
        .sortedWith(
            compareBy(
                { savedPollen.contains(it) },
                { activePollen.contains(it) },
                { it.pollenName },
            ),
        )
        .asReversed()
        .map { pollen ->
            val valueToday =
                pollen.daily.firstOrNull { it.date == LocalDate.now() }?.pollenIndex ?: 0
            // A forecast with no daily entry dated LocalDate.now() shows index 0, and a null
            // pollenName gives an empty label.
            PollenHighlightItemUiState(valueToday, pollen.pollenName ?: "")
        }
        .take(maxNumber)
