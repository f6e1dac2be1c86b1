package com.sysato.androidclient.permission

import com.sysato.location.legacy.LocationPermissionRequestSource

/**
 * The system permission dialog was started; its result follows as [LocationPermissionsChangedAction].
 */
class LocationPermissionShowingSystemDialog(
    requestSource: LocationPermissionRequestSource,
) : LocationPermissionAction(requestSource)
