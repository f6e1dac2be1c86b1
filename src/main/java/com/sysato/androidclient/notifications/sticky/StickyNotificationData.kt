/*
 * Holds one location lookup's outcome for the sticky notification: the location, its payload, an
 * optional extra message, location-service state and any error.
 */
package com.sysato.androidclient.notifications.sticky

import androidx.compose.runtime.internal.StabilityInferred
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.StickyNotificationInfo

@StabilityInferred(parameters = 0)
data class StickyNotificationData(
    val currentLocation: Favorite?,
    val notificationPayload: StickyNotificationInfo?,
    val extraMessage: String? = null,
    val isLocationServiceEnabled: Boolean,
    val throwable: Throwable?
)
