/*
 * Holds nullable foreground and background location permission flags plus a request source that
 * defaults to UNDEFINED yet can be null.
 */
package com.sysato.androidclient.permission

import com.sysato.location.legacy.LocationPermissionRequestSource

data class LocationPermissionsState(
    val isLocationPermissionAllowed: Boolean?,
    val isBackgroundLocationPermissionAllowed: Boolean?,
    val locationPermissionRequestSource: LocationPermissionRequestSource? = LocationPermissionRequestSource.UNDEFINED,
)
