/*
 * Reports new foreground and background location permission values, each nullable, and passes its
 * request source to the base action.
 */
package com.sysato.androidclient.permission

import com.sysato.location.legacy.LocationPermissionRequestSource

data class LocationPermissionsChangedAction(
    val isLocationPermissionAllowed: Boolean?,
    val isBackgroundLocationPermissionAllowed: Boolean?,
    val requestSource: LocationPermissionRequestSource,
) : LocationPermissionAction(requestSource)
