/*
 * Runs a "search nearby" request through three gates: location permission, device location
 * services and an aborted-search message. A Boolean state flow acts as the running flag.
 * searchNearbyLocations raises it and asks the permission manager to check. Two lifecycle-bound
 * collectors, installed by initialize, react either to the flag itself or to permission actions
 * carrying this manager's request source. Each path reports a tracking page, then runs the
 * caller's search, asks the system to turn on location, or shows a snackbar, and finally clears
 * the flag. initialize must run first, because without an activity no collectors exist.
 */
package com.sysato.androidclient.content.search

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.material.snackbar.Snackbar
import com.sysato.androidclient.R
import com.sysato.androidclient.content.search.widget.model.NearbySearchLocationTrackingRequest
import com.sysato.androidclient.permission.LocationPermissionManager
import com.sysato.androidclient.permission.LocationPermissionShowRationale
import com.sysato.androidclient.permission.LocationPermissionShowingSystemDialog
import com.sysato.androidclient.permission.LocationPermissionsChangedAction
import com.sysato.location.legacy.LocationPermissionRequestSource
import com.sysato.location.legacy.LocationToast
import com.sysato.location.manager.LocationPermissionChecker
import com.sysato.location.manager.LocationSettingsManager
import com.sysato.location.service.DeviceLocationService
import com.sysato.location.util.showLocationInfoToast
import com.sysato.location.util.showPermissionSettingsDialog
import com.sysato.shared.util.collectInScope
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

class NearbyLocationSearchManager(
    private val deviceLocationService: DeviceLocationService,
    private val locationSettingsManager: LocationSettingsManager,
    val locationPermissionManager: LocationPermissionManager,
    private val locationPermissionChecker: LocationPermissionChecker,
) {
    /**
     * Set in initialize and used only to launch the location-settings resolution; while null, that
     * launch is skipped.
     */
    private var locationSystemLauncherForResult:
            ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>? = null
    /**
     * Every method needing the activity returns early while this is null.
     */
    private var activity: AppCompatActivity? = null
    /**
     * Being a StateFlow, setting it to a value it already holds emits nothing, so a second true
     * while running does not retrigger the collector.
     */
    private val _nearbyLocationsRequestRunning = MutableStateFlow(false)
    /**
     * Tags both the permission check and the settings check, and filters which permission actions
     * the second collector handles.
     */
    val locationRequestSource = LocationPermissionRequestSource.LOCATION_SETTINGS_NEARBY_LOCATIONS
    /**
     * Re-queried on every read, so each branch sees the current service state.
     */
    private val isDeviceLocationEnabled
        get() = deviceLocationService.isLocationActive()

    private fun setNearbyLocationRequestRunning(running: Boolean) {
        // On a MutableStateFlow, tryEmit always succeeds, so the flag is updated synchronously.
        _nearbyLocationsRequestRunning.tryEmit(running)
    }

    fun initialize(
        activity: AppCompatActivity,
        locationSystemLauncher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
        findNearbyLocations: () -> Unit,
        onSnackbarShown: () -> Unit,
        onSnackbarDismissed: () -> Unit,
        onTrackingPageChanged: (NearbySearchLocationTrackingRequest) -> Unit
    ) {
        this.activity = activity
        locationSystemLauncherForResult = locationSystemLauncher
        setupObservers(findNearbyLocations, onSnackbarShown, onSnackbarDismissed, onTrackingPageChanged)
    }

    private fun setupObservers(
        findNearbyLocations: () -> Unit,
        onSnackbarShown: () -> Unit,
        onSnackbarDismissed: () -> Unit,
        onTrackingPageChanged: (NearbySearchLocationTrackingRequest) -> Unit,
    ) {
        val activity = activity ?: return

        // Handles the case where permission is already granted: the flag turning true starts the
        // search at once. If permission is missing, nothing happens here and the flag stays true
        // for the permission collector.
        _nearbyLocationsRequestRunning
            .collectInScope(activity, Lifecycle.State.STARTED) { running ->
                if (running && locationPermissionChecker.hasGrantedLocationPermission()) {
                    onTrackingPageChanged(NearbySearchLocationTrackingRequest.VIEW_SEARCH_LOCATE)
                    if (isDeviceLocationEnabled) {
                        findNearbyLocations()
                    } else {
                        requestLocationService()
                    }
                    // Clearing the flag ends the request, so the permission collector below stops
                    // reacting to actions for it.
                    setNearbyLocationRequestRunning(false)
                }
            }

        // Collected from CREATED rather than STARTED, so a permission result arriving before the
        // activity is started is still handled. Actions are ignored unless a request is running
        // and the action's source matches.
        locationPermissionManager.getLocationPermissionSharedFlow()
            .collectInScope(activity, Lifecycle.State.CREATED) { action ->
                if (_nearbyLocationsRequestRunning.value &&
                    action.getLocationPermissionRequestSource() == locationRequestSource
                ) when (action) {
                    is LocationPermissionsChangedAction -> {
                        // Permission is re-checked here rather than inferred from the action type,
                        // so a denied result takes the else branch.
                        if (locationPermissionChecker.hasGrantedLocationPermission()) {
                            onTrackingPageChanged(NearbySearchLocationTrackingRequest.VIEW_SEARCH_LOCATE)
                            if (isDeviceLocationEnabled) {
                                findNearbyLocations()
                            } else {
                                requestLocationService()
                            }
                        } else {
                            onTrackingPageChanged(NearbySearchLocationTrackingRequest.VIEW_SEARCH_PERMISSIONS)
                            showSearchAbortedSnackbar(
                                onShown = { onSnackbarShown() },
                                onDismissed = { onSnackbarDismissed() }
                            )
                        }
                        // Reached for both grant and denial, so any settled permission result ends
                        // the request.
                        setNearbyLocationRequestRunning(false)
                    }

                    is LocationPermissionShowRationale -> {
                        onTrackingPageChanged(NearbySearchLocationTrackingRequest.VIEW_SEARCH_PERMISSIONS)
                        // The flag is cleared only inside the dialog callback, so the request
                        // stays running while the dialog is open.
                        activity.showPermissionSettingsDialog {
                            showSearchAbortedSnackbar(
                                onShown = { onSnackbarShown() },
                                onDismissed = { onSnackbarDismissed() }
                            )
                            setNearbyLocationRequestRunning(false)
                        }
                    }

                    is LocationPermissionShowingSystemDialog -> {
                        // Only the page is reported; the flag stays true so the later
                        // changed-permissions action is still processed.
                        onTrackingPageChanged(NearbySearchLocationTrackingRequest.VIEW_SEARCH_PERMISSIONS)
                    }
                }
            }
    }

    fun searchNearbyLocations() {
        // The flag must be true before the check, otherwise the permission collector would drop
        // the resulting action.
        setNearbyLocationRequestRunning(true)
        locationPermissionManager.checkPermission(locationRequestSource, true)
    }

    private fun requestLocationService() {
        val activity = activity ?: return

        // If the check succeeds, only a toast is shown and the search is not started from here. On
        // failure, a resolvable exception opens the system dialog.
        locationSettingsManager.checkLocationSettings(
            source = locationRequestSource,
            onSettingsCorrect = {
                activity.showLocationInfoToast(LocationToast.ENABLE_SERVICES)
            },
            onSettingsFailed = { exception, _ ->
                Timber.tag("LOC").w("requestLocationService onSettingsFailed")
                if (exception is ResolvableApiException) {
                    val resolution = exception.resolution
                    // A null resolution launches nothing; the launcher's result is handled by
                    // whoever supplied it in initialize.
                    resolution?.let {
                        val settingsRequest = IntentSenderRequest.Builder(it).build()
                        locationSystemLauncherForResult?.launch(settingsRequest)
                    }
                }
            }
        )
    }

    private fun showSearchAbortedSnackbar(onShown: () -> Unit, onDismissed: () -> Unit) {
        val activity = activity ?: return
        // Anchored on the activity's root content view. The caller's callbacks fire when the bar
        // appears and when it is dismissed.
        Snackbar.make(
            activity.findViewById<android.view.View>(android.R.id.content)!!,
            R.string.search_aborted,
            Snackbar.LENGTH_SHORT
        )
            .addCallback(object : Snackbar.Callback() {
                // The base implementation runs first, then the caller's callback.
                override fun onShown(sb: Snackbar?) {
                    super.onShown(sb)
                    onShown()
                }

                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    super.onDismissed(transientBottomBar, event)
                    onDismissed()
                }
            })
            .setBackgroundTint(
                ContextCompat.getColor(
                    activity,
                    R.color.onSurfaceAndContainer
                )
            )
            .setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.onPrimaryAndSecondary
                )
            )
            .show()
    }
}
