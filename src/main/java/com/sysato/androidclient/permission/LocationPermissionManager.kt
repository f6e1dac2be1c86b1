package com.sysato.androidclient.permission

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import com.sysato.location.legacy.LocationPermissionRequestSource
import com.sysato.location.manager.LocationPermissionChecker
import com.sysato.location.manager.LocationPermissionRequester
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Checks and requests the location permission for the screens and reports the outcome as
 * [LocationPermissionAction]s tagged with the asking screen's request source.
 * The system dialog runs through the launcher of the last registered activity.
 */
class LocationPermissionManager(
    private val locationPermissionChecker: LocationPermissionChecker,
    private val locationPermissionRequester: LocationPermissionRequester,
) {
    private var activity: Activity? = null
    private var launcher: ActivityResultLauncher<Array<String>>? = null

    /**
     * replay = 1 lets a screen that starts collecting after a check still get its outcome.
     */
    private val _locationPermissionSharedFlow = MutableSharedFlow<LocationPermissionAction>(replay = 1)

    @get:JvmName("locationPermissionActions")
    val locationPermissionSharedFlow: SharedFlow<LocationPermissionAction> = _locationPermissionSharedFlow.asSharedFlow()

    fun getLocationPermissionSharedFlow(): SharedFlow<LocationPermissionAction> = locationPermissionSharedFlow

    /**
     * The permission state of every reported change, tagged with the asking screen's source.
     */
    val locationPermissionStateFlow: Flow<LocationPermissionsState> = locationPermissionSharedFlow
        .filterIsInstance<LocationPermissionsChangedAction>()
        .map {
            LocationPermissionsState(
                isLocationPermissionAllowed = it.isLocationPermissionAllowed,
                isBackgroundLocationPermissionAllowed = it.isBackgroundLocationPermissionAllowed,
                locationPermissionRequestSource = it.requestSource,
            )
        }

    /**
     * @param launcher a RequestMultiplePermissions launcher whose result calls [updateLocationPermissionState]
     */
    fun register(registerForActivityResultHost: Activity, launcher: ActivityResultLauncher<Array<String>>) {
        activity = registerForActivityResultHost
        this.launcher = launcher
    }

    /**
     * Reads the permission again, e.g. after the system dialog, stores its status and reports it.
     */
    fun updateLocationPermissionState(locationPermissionRequestSource: LocationPermissionRequestSource) {
        activity?.let { locationPermissionRequester.updateLocationPermissionStatus(it) }
        emitPermissionState(locationPermissionRequestSource)
    }

    /**
     * Reports the current permission state. With [doRequestIfNeeded] (a user's request) a missing
     * permission is asked for: by the system dialog while it may still be shown, else the screen
     * is told to explain it ([LocationPermissionShowRationale]).
     */
    fun checkPermission(source: LocationPermissionRequestSource, doRequestIfNeeded: Boolean = false) {
        val currentActivity = activity
        if (locationPermissionChecker.hasGrantedLocationPermission() || !doRequestIfNeeded || currentActivity == null) {
            emitPermissionState(source)
            return
        }
        if (locationPermissionChecker.isNotAllowedToAskLocationPermission(currentActivity)) {
            _locationPermissionSharedFlow.tryEmit(LocationPermissionShowRationale(source, isUserInteraction = true))
            return
        }
        _locationPermissionSharedFlow.tryEmit(LocationPermissionShowingSystemDialog(source))
        locationPermissionRequester.requestPermissionsIfMissing(currentActivity, source, permissionLauncher = launcher)
    }

    private fun emitPermissionState(source: LocationPermissionRequestSource) {
        _locationPermissionSharedFlow.tryEmit(
            LocationPermissionsChangedAction(
                isLocationPermissionAllowed = locationPermissionChecker.hasGrantedLocationPermission(),
                isBackgroundLocationPermissionAllowed = locationPermissionChecker.hasGrantedBackgroundLocationPermission(),
                requestSource = source,
            )
        )
    }
}
