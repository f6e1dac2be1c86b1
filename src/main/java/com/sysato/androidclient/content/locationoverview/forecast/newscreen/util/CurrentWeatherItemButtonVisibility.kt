package com.sysato.androidclient.content.locationoverview.forecast.newscreen.util

import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastCurrentWeatherItemUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastListItemUiState

/**
 * Updates the current weather item based on pollen and ski area button visibility.
 */
fun List<ForecastListItemUiState>.updateCurrentItemButtonVisibility(): List<ForecastListItemUiState> {
    // Indexing throws on an empty list. Only a ForecastCurrentWeatherItemUiState at index 0 is
    // adjusted; any other first item passes through unchanged.
    val resultList = this.toMutableList()
    (resultList[0] as? ForecastCurrentWeatherItemUiState)?.let { currentWeatherItem ->

        val updatedCurrentWeatherItem: ForecastCurrentWeatherItemUiState? = when {
            // Case: Temperature unit button is present - hide both pollen and ski area buttons.
            currentWeatherItem.temperatureUnitButton.buttonVisible -> {
                // The when branches are checked in order, so a visible temperature unit button
                // wins even when the ski area button is also visible.
                currentWeatherItem.copy(
                    pollenButton = currentWeatherItem.pollenButton.copy(isButtonVisible = false),
                    skiAreaButton = currentWeatherItem.skiAreaButton.copy(isVisible = false),
                )
            }

            // Case: Ski area button is present - hide only pollen button.
            currentWeatherItem.skiAreaButton.isVisible -> {
                currentWeatherItem.copy(
                    pollenButton = currentWeatherItem.pollenButton.copy(isButtonVisible = false)
                )
            }

            // No updates needed - keep the original item.
            else -> null
        }
        // Replace the item at index 0 with the updated current weather item if changes were made.
        updatedCurrentWeatherItem?.let { resultList[0] = it }
    }
    // The receiver is never modified, because the edits are made on a copy.
    return resultList.toList() // Convert the mutable list to an immutable list
}
