/*
 * Base for device location request outcomes, each carrying its request source.
 */
package com.sysato.androidclient.permission

import com.sysato.location.legacy.LocationPermissionRequestSource

sealed class DeviceLocationAccessAction(
    val requestSource: LocationPermissionRequestSource,
)
