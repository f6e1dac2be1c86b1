/*
 * Reported when the launched location request returns RESULT_OK.
 */
package com.sysato.androidclient.permission

import com.sysato.location.legacy.LocationPermissionRequestSource

data class DeviceLocationEnabled(val source: LocationPermissionRequestSource) : DeviceLocationAccessAction(source)
