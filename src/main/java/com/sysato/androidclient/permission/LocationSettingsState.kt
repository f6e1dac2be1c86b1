/*
 * Pairs a location permission request source with its grant result, defaulting to undefined and
 * denied.
 */
package com.sysato.androidclient.permission

import com.sysato.location.legacy.LocationPermissionRequestSource

data class LocationSettingsState(
    val source: LocationPermissionRequestSource = LocationPermissionRequestSource.UNDEFINED,
    val isGranted: Boolean = false,
)
