/*
 * Singleton settings client backed by Google Play services. Invoking the object stores the context
 * in shared state and returns the same instance, so another invoke rebinds it for all holders.
 * invoke must come before checkLocationSettings, which returns a new task that is already started.
 */
package com.sysato.androidclient.location

import android.content.Context
import com.google.android.gms.location.LocationRequest

object SettingsClientImpl : SettingsClient {

    private lateinit var context: Context

    operator fun invoke(context: Context): SettingsClient {
        SettingsClientImpl.context = context
        return this
    }

    override fun checkLocationSettings(locationSettingRequest: LocationSettingsRequest): Task<LocationSettingsResponse> {
        val task = LocationSettingsResponseTask()
        val gmsSettingsRequest = locationSettingRequest.toGsmLocationSettingsRequest()
        task.checkLocationSettings(context = context, request = gmsSettingsRequest)
        return task
    }

    /**
     * Helper method to create gms location
     * settings request from shared layer location settings request.
     */
    private fun LocationSettingsRequest.toGsmLocationSettingsRequest(): com.google.android.gms.location.LocationSettingsRequest {
        // Only the priority carries over into a fresh GMS LocationRequest.
        return com.google.android.gms.location.LocationSettingsRequest.Builder()
            .addLocationRequest(LocationRequest().setPriority(getPriority()))
            .build()
    }
}
