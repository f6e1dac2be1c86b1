package com.sysato.location.service

import android.location.Location

/**
 * The device's own location provider.
 */
interface DeviceLocationService {
    /**
     * The last known fix; throws a location exception when there is none.
     */
    suspend fun getLastLocation(): Location

    /**
     * A fresh fix at the given priority; throws a location exception when there is none.
     */
    suspend fun requestCurrentLocation(requestPriority: LocationRequestPriority): Location

    fun isLocationPermissionGranted(): Boolean

    /**
     * Whether the device's location provider is switched on.
     */
    fun isLocationActive(): Boolean
}
