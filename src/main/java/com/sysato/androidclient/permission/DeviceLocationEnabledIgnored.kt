/*
 * Reported when the launched location request ends with any result except RESULT_OK.
 */
package com.sysato.androidclient.permission

import com.sysato.location.legacy.LocationPermissionRequestSource

data class DeviceLocationEnabledIgnored(val source: LocationPermissionRequestSource) : DeviceLocationAccessAction(
    source
)
