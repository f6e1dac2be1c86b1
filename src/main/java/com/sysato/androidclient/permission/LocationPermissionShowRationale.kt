package com.sysato.androidclient.permission

import com.sysato.location.legacy.LocationPermissionRequestSource

/**
 * The permission is missing and the system dialog may no longer be shown; the screen explains
 * why the permission is needed and leads to the app settings.
 */
class LocationPermissionShowRationale(
    requestSource: LocationPermissionRequestSource,
    val isUserInteraction: Boolean,
) : LocationPermissionAction(requestSource)
