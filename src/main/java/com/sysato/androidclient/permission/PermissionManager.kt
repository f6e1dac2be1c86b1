/*
 * Holds the current location permission state and publishes it through a StateFlow. Callers invoke
 * updateLocationPermission after permissions may have changed; it re-reads both grants from
 * PermissionUtil, stores the new state and emits it.
 */
package com.sysato.androidclient.permission

import android.content.Context

import com.sysato.location.legacy.LocationPermissionRequestSource
import com.sysato.androidclient.location.PermissionUtil

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Singleton
class PermissionManager @Inject constructor(val context: Context) {
    /**
     * Starts with both permissions denied until the first update call.
     */
    private var locationPermissionsState = LocationPermissionsState(
        isLocationPermissionAllowed = false,
        isBackgroundLocationPermissionAllowed = false
    )
    private val _locationPermissionSharedFlow = MutableStateFlow(locationPermissionsState)
    val locationPermissionSharedFlow: StateFlow<LocationPermissionsState> = _locationPermissionSharedFlow

    fun updateLocationPermission(
        locationPermissionRequestSource: LocationPermissionRequestSource = LocationPermissionRequestSource.UNDEFINED
    ) {
        locationPermissionsState = locationPermissionsState.copy(
            isLocationPermissionAllowed = PermissionUtil.hasGrantedLocationPermission(context),
            isBackgroundLocationPermissionAllowed = PermissionUtil.hasGrantedBackgroundLocationPermission(
                context
            ),
            locationPermissionRequestSource = locationPermissionRequestSource
        )
        // tryEmit on a StateFlow never suspends and always succeeds; a state equal to the current
        // one does not notify collectors.
        _locationPermissionSharedFlow.tryEmit(
            locationPermissionsState
        )
    }
}
