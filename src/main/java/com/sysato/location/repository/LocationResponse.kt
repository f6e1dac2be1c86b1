package com.sysato.location.repository

import com.sysato.data.uimodel.Favorite

/**
 * The user's location as a favorite; [changed] tells whether the device moved since the last
 * stored location.
 */
data class LocationResponse(
    val favorite: Favorite,
    val changed: Boolean,
)
