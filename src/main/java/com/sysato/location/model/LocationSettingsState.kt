/*
 * Holds the source of a location permission request and whether it was granted.
 */
package com.sysato.location.model

import com.sysato.location.legacy.LocationPermissionRequestSource

data class LocationSettingsState(
    val source: LocationPermissionRequestSource = LocationPermissionRequestSource.UNDEFINED,
    val isGranted: Boolean = false
)
