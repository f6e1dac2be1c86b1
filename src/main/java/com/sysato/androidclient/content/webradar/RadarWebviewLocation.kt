/*
 * Finds the user's location for the radar screen, first making sure that location permission is
 * granted and the device's location service is on. getUserLocation takes one of three routes. When
 * it must first ask for permission or settings, the handlers subscribed in init watch two shared
 * flows for a matching positive answer and then start the search. Request-source tags let those
 * handlers ignore answers meant for other screens. All work runs in the activity's lifecycleScope,
 * so it is cancelled when the activity is destroyed.
 */
package com.sysato.androidclient.content.webradar

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.common.api.ResolvableApiException
import com.sysato.androidclient.permission.LocationPermissionManager
import com.sysato.androidclient.permission.LocationPermissionsChangedAction
import com.sysato.location.legacy.LocationPermissionRequestSource
import com.sysato.location.legacy.LocationToast
import com.sysato.location.manager.LocationManager
import com.sysato.location.manager.LocationPermissionChecker
import com.sysato.location.manager.LocationPermissionRequester
import com.sysato.location.manager.LocationSettingsManager
import com.sysato.location.model.LocationSettingsState
import com.sysato.location.service.DeviceLocationService
import com.sysato.location.util.showLocationInfoToast
import com.sysato.shared.location.LocationQuerySource

import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class RadarWebviewLocation(
    private val activity: AppCompatActivity,
    private val locationManager: LocationManager,
    private val locationPermissionChecker: LocationPermissionChecker,
    private val locationPermissionRequester: LocationPermissionRequester,
    private val deviceLocationService: DeviceLocationService,
    locationPermissionManager: LocationPermissionManager,
    private val locationSettingsManager: LocationSettingsManager
) {

    init {
        // Subscribing at construction means both handlers are already listening when
        // getUserLocation first makes a request.
        val coroutineScope = activity.lifecycleScope
        locationPermissionManager
            .locationPermissionSharedFlow
            .filterIsInstance<LocationPermissionsChangedAction>()
            .onEach {
                onLocationPermissionChanged(it)
            }
            .launchIn(coroutineScope)

        locationSettingsManager
            .locationSettingsSharedFlow
            .onEach {
                onLocationsSettingsStateChange(it)
            }
            .launchIn(coroutineScope)
    }

    fun getUserLocation() {
        val hasPermissions = locationPermissionChecker.hasGrantedLocationPermission()
        if (hasPermissions) {
            val isDeviceLocationServiceActive = deviceLocationService.isLocationActive()
            if (isDeviceLocationServiceActive) {
                showLocationInfoToast(activity, LocationToast.STARTING_SEARCH)
                requestLocationUpdate()
            } else {
                // Location service off: the settings manager checks the settings. A resolvable
                // failure opens the system dialog through startResolutionForResult, any other
                // failure type does nothing here, and onError shows the enable-services toast.
                locationSettingsManager.checkLocationSettings(
                    source = LocationPermissionRequestSource.LOCATION_SETTINGS_MAP,
                    onError = {
                        showLocationInfoToast(activity, LocationToast.ENABLE_SERVICES)
                    },
                    onSettingsFailed = { exception, resolver ->
                        (exception as? ResolvableApiException)?.startResolutionForResult(
                            activity,
                            resolver
                        )
                    }
                )
            }
        } else {
            // The permission request is a suspend call, so it runs in a coroutine. A later grant
            // tagged REQUEST_LOCATION_MAP is picked up by onLocationPermissionChanged.
            activity.lifecycleScope.launch {
                locationPermissionRequester.requestPermissionsIfMissing(
                    activity,
                    LocationPermissionRequestSource.REQUEST_LOCATION_MAP
                )
            }
        }
    }

    private fun onLocationsSettingsStateChange(state: LocationSettingsState) {
        // Only answers tagged LOCATION_SETTINGS_MAP, the tag getUserLocation uses, start a search,
        // and only when granted.
        val isLocationSettingsRequestMapFeature =
            state.source == LocationPermissionRequestSource.LOCATION_SETTINGS_MAP
        if (isLocationSettingsRequestMapFeature && state.isGranted) {
            showLocationInfoToast(activity, LocationToast.STARTING_SEARCH)
            requestLocationUpdate()
        }
    }

    private fun requestLocationUpdate() {
        // The call is fire-and-forget, so this class neither returns the location result to its
        // caller nor passes it to the webview.
        activity.lifecycleScope.launch {
            locationManager.requestLocationUpdate(LocationQuerySource.MAP)
        }
    }

    private fun onLocationPermissionChanged(state: LocationPermissionsChangedAction) {
        val isMapFeature = state.requestSource == LocationPermissionRequestSource.REQUEST_LOCATION_MAP
        // A null permission flag counts as not allowed, so no search starts.
        val isLocationPermissionAllowed = state.isLocationPermissionAllowed ?: false

        if (isMapFeature && isLocationPermissionAllowed) {
            showLocationInfoToast(activity, LocationToast.STARTING_SEARCH)
            requestLocationUpdate()
        }
    }
}
