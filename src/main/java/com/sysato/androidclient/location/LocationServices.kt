/*
 * Abstracts a location provider: a settings client, plus starting and stopping location updates
 * delivered to a PendingIntent, each call taking a Context.
 */
package com.sysato.androidclient.location

import android.app.PendingIntent
import android.content.Context

import com.sysato.shared.location.LocationRequest

interface LocationServices {
    fun getSettingsClient(context: Context): SettingsClient

    fun requestLocationUpdates(
        request: LocationRequest,
        pendingIntent: PendingIntent,
        context: Context,
    )

    fun removeLocationUpdates(
        pendingIntent: PendingIntent,
        context: Context,
    )
}
