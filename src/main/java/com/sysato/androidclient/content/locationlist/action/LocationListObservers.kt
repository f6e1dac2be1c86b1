/*
 * Connects the location list screen to location permission handling. LocationListObservers
 * registers the device-location and permission result launchers under one fixed request source. It
 * then starts a coroutine that collects the permission manager's shared flow for as long as the
 * view model instance stays the same. Actions tagged with another source are dropped.
 * Permission-change actions are passed to the view model, and rationale actions show a dialog only
 * when they come from user interaction.
 */
package com.sysato.androidclient.content.locationlist.action

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.sysato.androidclient.content.locationlist.LocationListViewModel
import com.sysato.androidclient.permission.DeviceLocationStateManager
import com.sysato.androidclient.permission.LocationPermissionManager
import com.sysato.androidclient.permission.LocationPermissionShowRationale
import com.sysato.androidclient.permission.LocationPermissionsChangedAction
import com.sysato.androidclient.permission.showLocationPermissionRequestDialog
import com.sysato.location.legacy.LocationPermissionRequestSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The two launcher registrations and the flow filter all use this one source, so the filter keeps
 * only actions tagged the same way the launchers were.
 */
private val locationPermissionRequestSource = LocationPermissionRequestSource.REQUEST_LOCATION_FAVORITE

@Composable
fun LocationListObservers(
    viewModel: LocationListViewModel,
    locationPermissionManager: LocationPermissionManager,
    deviceLocationStateManager: DeviceLocationStateManager
) {
    val context = LocalContext.current
    RegisterDeviceLocationObserver(
        locationPermissionRequestSource,
        deviceLocationStateManager,
        locationPermissionManager
    )
    RegisterLocationPermissionObserver(
        locationPermissionRequestSource,
        locationPermissionManager
    )
    // Keyed on viewModel alone: a new view model cancels the old collection and starts a new one,
    // while a changed manager or context keeps the instances captured at launch.
    LaunchedEffect(viewModel) {
        launchLocationPermissionChangeObserver(
            coroutineScope = this,
            locationPermissionManager = locationPermissionManager,
            onLocationPermissionsChanged = { action ->
                viewModel.permissionStateChanged(action)
            },
            onLocationPermissionShowRationale = {
                context.showLocationPermissionRequestDialog()
            }
        )
    }
}

private fun launchLocationPermissionChangeObserver(
    coroutineScope: CoroutineScope,
    locationPermissionManager: LocationPermissionManager,
    onLocationPermissionsChanged: (LocationPermissionsChangedAction) -> Unit,
    onLocationPermissionShowRationale: () -> Unit
) {
    // launchIn ties the collection to the effect's scope, so it stops when the effect leaves
    // composition or restarts.
    locationPermissionManager.locationPermissionSharedFlow
        .onEach { action ->
            // only handle actions for the relevant screen.
            if (action.locationPermissionRequestSource == locationPermissionRequestSource) {
                // This when is a statement, so action types other than these two are ignored even
                // when their source matches.
                when (action) {
                    is LocationPermissionsChangedAction -> onLocationPermissionsChanged(action)
                    is LocationPermissionShowRationale -> {
                        if (action.isUserInteraction) onLocationPermissionShowRationale()
                    }
                }
            }
        }
        .launchIn(coroutineScope)
}
