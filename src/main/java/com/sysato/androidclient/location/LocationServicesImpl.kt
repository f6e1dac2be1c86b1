/*
 * Forwards location-update registration and removal to the Google Play services fused location
 * provider, and hands out a settings client. Each call gets a fresh fused client from the given
 * context. Updates go to the caller's PendingIntent, so removal must pass that same PendingIntent.
 */
package com.sysato.androidclient.location

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import com.sysato.shared.location.LocationRequest

class LocationServicesImpl : LocationServices {

    @SuppressLint("MissingPermission")
    override fun requestLocationUpdates(
        request: LocationRequest,
        pendingIntent: PendingIntent,
        context: Context
    ) {
        val client = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(context)
        client.requestLocationUpdates(
            request.toGmsLocationRequest(),
            pendingIntent
        )
    }

    override fun removeLocationUpdates(
        pendingIntent: PendingIntent,
        context: Context
    ) {
        val client = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(context)
        client.removeLocationUpdates(pendingIntent)
    }

    override fun getSettingsClient(context: Context): SettingsClient {
        // SettingsClientImpl is a singleton object; invoking it rebinds its shared context.
        return SettingsClientImpl(context)
    }
}
