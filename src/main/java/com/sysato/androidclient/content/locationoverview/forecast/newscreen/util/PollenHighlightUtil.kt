package com.sysato.androidclient.content.locationoverview.forecast.newscreen.util

import com.sysato.data.uimodel.pollen.PollenForecast
import org.threeten.bp.LocalDate

/**
 * Active pollen types marked as the user's favorites are displayed before other active types,
 * each group prioritised by the higher severity levels. Remaining slots are filled with the
 * other types in alphabetical order.
 */
fun getPollenHighlights(
    allPollen: List<PollenForecast>,
    savedPollen: List<PollenForecast>,
    activePollen: List<PollenForecast>,
    maxNumber: Int
): List<PollenForecast> {
    // Sorted ascending by today's index and then reversed, so the highest severity comes first and
    // equal indices end up in reverse input order.
    val activeFavoritePollen = savedPollen
        .filter { activePollen.contains(it) }
        .sortedBy { getTodayPollenIndex(it) }
        .reversed()
    val activeNonFavoritePollen = activePollen
        .filter { !savedPollen.contains(it) }
        .sortedBy { getTodayPollenIndex(it) }
        .reversed()
    val result = ArrayList<PollenForecast>()
    result.addAll(activeFavoritePollen)
    if (result.size < maxNumber) {
        // Add active non-favorite types
        result.addAll(activeNonFavoritePollen.take(maxNumber - result.size))
    }
    // Alphabetical filling skips types already picked. Favourites are never trimmed, so the result
    // can exceed maxNumber when active favourites outnumber the slots.
    if (result.size < maxNumber) {
        // Add other types
        result.addAll(allPollen.filter { !result.contains(it) }.sortedBy { it.pollenName }
            .take(maxNumber - result.size))
    }
    // Make immutable
    return result.toList()
}

/**
 * Reads the entry dated today on the device clock; a type without one sorts as 0.
 */
private fun getTodayPollenIndex(pollen: PollenForecast): Int {
    val today = LocalDate.now()
    return pollen.daily.firstOrNull { it.date == today }?.pollenIndex ?: 0
}
