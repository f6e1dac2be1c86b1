/*
 * Puts the first livecam of the given list into the nearby-camera slot of a livecam screen list
 * and returns a new list, leaving the receiver unchanged. It replaces an existing nearby camera in
 * place or prepends a new one.
 */
package com.sysato.androidclient.content.locationoverview.newscreen.livecam.util

import com.sysato.androidclient.content.locationoverview.newscreen.livecam.model.LivecamScreenItem
import com.sysato.data.uimodel.Livecam

internal fun List<LivecamScreenItem>.updateNearbyCamera(livecams: List<Livecam>?): List<LivecamScreenItem> {
    // Only the first NearbyCamera is found, so any later ones stay as they are.
    val nearbyCamIndex = indexOfFirst { it is LivecamScreenItem.NearbyCamera }

    val nearbyCam = if (nearbyCamIndex != -1) this[nearbyCamIndex] as? LivecamScreenItem.NearbyCamera else null
    // Carries over a temperature already on the nearby camera, so refreshing the livecam keeps it;
    // without one, the item is flagged as loading its temperature.
    val existingTemperature: String? = nearbyCam?.temperature

    // A null or empty list gives null here, and the receiver is then returned as is.
    val liveCam = livecams?.firstOrNull()
    val updatedCam = liveCam?.let {
        LivecamScreenItem.NearbyCamera(
            id = it.id,
            title = it.name,
            description = it.description,
            thumbnailUrl = it.thumbnails.big,
            temperature = existingTemperature ?: "",
            isTemperatureLoading = existingTemperature == null,
            livecam = it
        )
    }

    return when {
        updatedCam == null -> this
        nearbyCamIndex != -1 -> {
            toMutableList().apply {
                set(nearbyCamIndex, updatedCam)
            }
        }

        else -> {
            toMutableList().apply {
                // With no nearby camera yet, the new one goes first, so [Category A, Category B]
                // becomes [NearbyCamera, Category A, Category B].
                add(0, updatedCam)
            }
        }
    }
}
