/*
 * Sets one formatted temperature on every nearby-camera item and returns a new list with all other
 * items unchanged. This ends the loading state that updateNearbyCamera sets when no temperature
 * was present.
 */
package com.sysato.androidclient.content.locationoverview.newscreen.livecam.util

import com.sysato.androidclient.content.locationoverview.newscreen.livecam.model.LivecamScreenItem
import com.sysato.androidclient.content.weatherdisplay.WeatherDisplayManager

internal fun List<LivecamScreenItem>.updateNearbyCameraWithTemperature(
    temperature: Int?,
    weatherDisplayManager: WeatherDisplayManager
): List<LivecamScreenItem> {

    // Formatted once and applied to every nearby camera. isTemperatureLoading is cleared even when
    // temperature is null.
    val temperatureString = weatherDisplayManager.getTemperatureString(temperature)

    return map { item ->
        when (item) {
            is LivecamScreenItem.NearbyCamera -> {
                // copy keeps the id, title, thumbnail and livecam of the item.
                item.copy(temperature = temperatureString, isTemperatureLoading = false)
            }

            else -> item
        }
    }
}
