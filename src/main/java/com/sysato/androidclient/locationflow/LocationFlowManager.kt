package com.sysato.androidclient.locationflow

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.common.api.ResolvableApiException
import com.sysato.location.legacy.LocationPermissionRequestSource
import com.sysato.location.legacy.LocationToast
import com.sysato.location.manager.LocationPermissionChecker
import com.sysato.location.manager.LocationPermissionRequester
import com.sysato.location.manager.LocationSettingsManager
import com.sysato.location.service.DeviceLocationService
import com.sysato.location.util.showLocationInfoToast
import com.sysato.shared.util.safeResume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Manager responsible for handling the complete location flow including:
 * 1. Permission request
 * 2. Location services activation
 *
 * This class encapsulates all the logic for requesting permissions and services,
 * and uses StateFlow to communicate results.
 */
class LocationFlowManager(
    private val locationPermissionChecker: LocationPermissionChecker,
    private val locationPermissionRequester: LocationPermissionRequester,
    private val deviceLocationService: DeviceLocationService,
    private val locationSettingsManager: LocationSettingsManager
) : DefaultLifecycleObserver {

    // Activity result launchers
    private var appSystemSettingsLauncher: ActivityResultLauncher<Intent>? = null
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    private var gpsLauncher: ActivityResultLauncher<IntentSenderRequest>? = null

    private var requestSource: LocationPermissionRequestSource = LocationPermissionRequestSource.UNDEFINED
    private var activity: Activity? = null

    private val _flowState = MutableStateFlow<LocationFlowState>(LocationFlowState.Idle)
    val flowState: StateFlow<LocationFlowState> = _flowState.asStateFlow()

    // For async await support
    private var permissionContinuation: CancellableContinuation<Boolean>? = null
    internal var gpsContinuation: CancellableContinuation<Boolean>? = null

    /**
     * Register launchers and activity for handling results.
     * @param activity The AppCompatActivity hosting the launchers
     * @param requestSource The source requesting permissions
     */
    fun register(activity: AppCompatActivity, requestSource: LocationPermissionRequestSource) {
        this.activity = activity
        this.requestSource = requestSource

        // The registry is used directly, not through registerForActivityResult, so these launchers
        // are not tied to a lifecycle; onDestroy has to unregister them. Returning from the app
        // settings screen reuses onPermissionResult, so the permission is checked again either
        // way.
        appSystemSettingsLauncher = activity.activityResultRegistry.register(
            "app_system_settings_launcher",
            ActivityResultContracts.StartActivityForResult()
        ) { onPermissionResult() }
        permissionLauncher = activity.activityResultRegistry.register(
            "permission_launcher",
            ActivityResultContracts.RequestMultiplePermissions()
        ) { onPermissionResult() }
        gpsLauncher = activity.activityResultRegistry.register(
            "gps_launcher",
            ActivityResultContracts.StartIntentSenderForResult()
        ) { onGpsResult() }

        // register this class as a lifecycle observer to automatically unregister launchers
        activity.lifecycle.addObserver(this)
    }

    /**
     * Start the location flow: checks and requests permissions and services as needed.
     * Result is exposed via the flowState StateFlow.
     */
    suspend fun startFlow() {
        // Prevent double start
        if (_flowState.value == LocationFlowState.Running) return
        
        // While the state is Running, a second call returns at once. After Completed the flow can
        // be started again.
        _flowState.emit(LocationFlowState.Running)

        val permissionGranted = checkAndRequirePermissionIfNeeded()
        if (!permissionGranted) {
            // No service request is made without permission, but the current service state is
            // still reported.
            _flowState.emit(
                LocationFlowState.Completed(
                    hasPermission = false,
                    isLocationServiceActive = deviceLocationService.isLocationActive()
                )
            )
            return
        }

        // This is only reached once permission is granted, so every Completed from here on has
        // hasPermission = true.
        val serviceActive = checkAndRequireServiceIfNeeded()
        _flowState.emit(
            if (serviceActive) {
                LocationFlowState.Completed(
                    hasPermission = true,
                    isLocationServiceActive = true
                )
            } else {
                LocationFlowState.Completed(
                    hasPermission = true,
                    isLocationServiceActive = false
                )
            }
        )
    }

    /**
     * Checks if location permission is granted. If not, requests it.
     * Suspends until a result is available.
     */
    private suspend fun checkAndRequirePermissionIfNeeded(): Boolean {
        return if (locationPermissionChecker.hasGrantedLocationPermission()) {
            true
        } else {
            // Without a registered activity nothing can be requested, so this counts as not
            // granted.
            val ctx = activity ?: return false
            // The continuation is stored so a launcher callback, which runs outside this
            // coroutine, can resume it later. Clearing it after resuming makes any later callback
            // do nothing.
            suspendCancellableCoroutine { cont ->
                permissionContinuation = cont
                cont.invokeOnCancellation { permissionContinuation = null }
                locationPermissionRequester.requestPermissionsIfMissing(
                    ctx, requestSource,
                    appSystemSettingsLauncher, permissionLauncher
                ) {
                    // This callback resumes with false. Launcher results go through
                    // onPermissionResult instead.
                    permissionContinuation?.safeResume(false)
                    permissionContinuation = null
                }
            }
        }
    }

    /**
     * Checks if location services are active. If not, requests activation.
     * Suspends until a result is available.
     */
    private suspend fun checkAndRequireServiceIfNeeded(): Boolean {
        return if (deviceLocationService.isLocationActive()) {
            true
        } else {
            // Without a registered activity the service cannot be requested, so this counts as
            // inactive.
            val ctx = activity ?: return false
            suspendCancellableCoroutine { cont ->
                gpsContinuation = cont
                cont.invokeOnCancellation { gpsContinuation = null }
                // onSatisfied still reads the actual service state through onGpsResult rather than
                // assuming true.
                locationSettingsManager.checkLocationSettings(
                    source = requestSource,
                    onSettingsCorrect = { onGpsResult() },
                    onError = {
                        ctx.showLocationInfoToast(LocationToast.ENABLE_SERVICES)
                        gpsContinuation?.safeResume(false)
                        gpsContinuation = null
                    },
                    onSettingsFailed = { e, _ ->
                        val resolution = (e as? ResolvableApiException)?.resolution
                        if (resolution != null && gpsLauncher != null) {
                            // The continuation stays pending. gpsLauncher's callback resumes it
                            // through onGpsResult once the resolution dialog closes.
                            gpsLauncher?.launch(IntentSenderRequest.Builder(resolution).build())
                        } else {
                            gpsContinuation?.safeResume(false)
                            gpsContinuation = null
                        }
                    }
                )
            }
        }
    }

    /**
     * Handles the result of permission requests.
     * Notifies any waiting continuation with the current permission status.
     */
    private fun onPermissionResult() {
        // The permission is read again instead of taken from the launcher result, so both the
        // settings launcher and the permission dialog can share this handler.
        val granted = locationPermissionChecker.hasGrantedLocationPermission()
        permissionContinuation?.safeResume(granted)
        permissionContinuation = null
    }

    /**
     * Handles the result of GPS activation requests.
     * Notifies any waiting continuation with the current location status.
     */
    private fun onGpsResult() {
        // The real service state is read again, so this serves both the onSatisfied path and the
        // resolution dialog result.
        val locationActive = deviceLocationService.isLocationActive()
        gpsContinuation?.safeResume(locationActive)
        gpsContinuation = null
    }

    /**
     * Lifecycle callback to unregister launchers when activity is destroyed
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        appSystemSettingsLauncher?.unregister()
        permissionLauncher?.unregister()
        gpsLauncher?.unregister()
        permissionContinuation?.safeResume(false)
        permissionContinuation = null
        gpsContinuation?.safeResume(false)
        gpsContinuation = null
    }
}
