package com.sysato.location.manager

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import com.sysato.location.legacy.LocationPermissionRequestSource
import com.sysato.location.preferences.LocationPreferences
import com.sysato.location.util.getLocationPermissionStatus
import com.sysato.location.util.getRequiredLocationPermissions
import com.sysato.location.util.showPermissionSettingsDialog
import com.sysato.shared.location.settings.LocationPermissionStatus
import com.sysato.shared.util.getAppSystemSettingsIntent
import com.sysato.tracking.talsano.TalsanoCore
import com.sysato.tracking.userproperties.TalsanoUserProperty

/**
 * Starts location permission requests and records their count and status in preferences.
 */
class LocationPermissionRequester(
    private val locationPermissionChecker: LocationPermissionChecker,
    private val locationPreferences: LocationPreferences,
    private val talsanoCore: TalsanoCore,
) {
    /**
     * This function is used to request background location permission.
     * It is called only if the background location permission has not been granted.
     * It first checks if location permission has not been granted, then it requests
     * location permission. If the location permission is already granted, it requests
     * the background location permission if a rationale should be shown, otherwise it
     * navigates the user to the app's settings screen.
     *
     * @param activity The activity in which it is called.
     * @param requestSource The source of the location request, its key is used as request code.
     */
    fun requestBackgroundLocationPermission(
        activity: Activity,
        requestSource: LocationPermissionRequestSource,
        onLocationRequestAborted: (() -> Unit)? = null,
    ) {
        // Below API 29 this is always false, so the whole call does nothing.
        if (!locationPermissionChecker.hasGrantedBackgroundLocationPermission()) {
            // True means a standard request was started instead. Background location is only asked
            // for once standard location is held.
            val locationPermissionsRequested =
                requestPermissionsIfMissing(activity, requestSource, onLocationRequestAborted = onLocationRequestAborted)
            // standard location permission is already granted, so continue with background location
            if (!locationPermissionsRequested) {
                // Without a rationale the user is sent to app settings rather than asked again.
                if (activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                        requestSource.key,
                    )
                } else {
                    // send user to app settings as no rationale should be shown; no result comes back from there,
                    // so the caller ends as after an abort
                    activity.startActivity(activity.getAppSystemSettingsIntent())
                    onLocationRequestAborted?.invoke()
                }
            }
        }
    }

    /**
     * Returns false only when standard location is already granted, and then nothing is requested
     * or counted.
     */
    fun requestPermissionsIfMissing(
        activity: Activity,
        requestSource: LocationPermissionRequestSource,
        appSystemSettingsLauncher: ActivityResultLauncher<Intent>? = null,
        permissionLauncher: ActivityResultLauncher<Array<String>>? = null,
        onLocationRequestAborted: (() -> Unit)? = null,
    ): Boolean {
        if (locationPermissionChecker.hasGrantedLocationPermission()) return false

        requestPermissionLocation(
            activity,
            requestSource,
            appSystemSettingsLauncher,
            permissionLauncher,
            false,
            onLocationRequestAborted,
        )
        // Counted even when requestPermissionLocation only showed the settings dialog or did
        // nothing. After 2 counts, and with no rationale, isNotAllowedToAskLocationPermission
        // blocks further system dialogs.
        locationPreferences.incrementAmountLocationPermissionDialogsShown()
        return true
    }

    /**
     * Sends a request for Permission to access the user location.
     * @param activity
     * @param requestSource identify the incoming requests
     * @param appSystemSettingsLauncher already registered [ActivityResultLauncher],
     * which is intended for navigation to system settings,
     * set by invoking registerForActivityResult from Activity or Fragment.
     * @param permissionLauncher already registered [ActivityResultLauncher],
     * which is intended for requesting permissions,
     * set by invoking registerForActivityResult from Activity or Fragment.
     * @param isAutomaticRequest true if the request was not triggered by the user; then no settings dialog is
     * shown if asking for location permissions is no longer allowed
     */
    fun requestPermissionLocation(
        activity: Activity,
        requestSource: LocationPermissionRequestSource,
        appSystemSettingsLauncher: ActivityResultLauncher<Intent>? = null,
        permissionLauncher: ActivityResultLauncher<Array<String>>? = null,
        isAutomaticRequest: Boolean,
        onLocationRequestAborted: (() -> Unit)? = null,
    ) {
        // When blocked, no system dialog is shown. A user-triggered request gets the settings
        // dialog and an automatic one returns silently. In both cases
        // setHasAskedForLocationPermission is skipped.
        if (locationPermissionChecker.isNotAllowedToAskLocationPermission(activity)) {
            if (!isAutomaticRequest) {
                activity.showPermissionSettingsDialog(appSystemSettingsLauncher) { onLocationRequestAborted?.invoke() }
            }
            return
        }

        val permissions = getRequiredLocationPermissions()
        // A launcher delivers its result to its own registered callback, so requestSource.key is
        // not used on this path.
        if (permissionLauncher != null) {
            permissionLauncher.launch(permissions)
        } else {
            // without a launcher the result is delivered to the activity with the source key as request code
            ActivityCompat.requestPermissions(
                activity,
                permissions,
                requestSource.key,
            )
        }
        // Recorded on both request paths, right after the request is started.
        locationPreferences.setHasAskedForLocationPermission()
    }

    /**
     * Stores the current status and mirrors it to the survey user trait.
     */
    fun updateLocationPermissionStatus(context: Context) {
        val locationPermissionStatus = context.getLocationPermissionStatus()
        locationPreferences.locationPermissionStatus = locationPermissionStatus
        // Only BACKGROUND and FOREGROUND pass their key. Every other status is reported as the
        // string "false".
        val permission = when (locationPermissionStatus) {
            LocationPermissionStatus.BACKGROUND,
            LocationPermissionStatus.FOREGROUND,
            -> locationPermissionStatus.key
            else -> "false"
        }
        talsanoCore.updateUserTrait(
            TalsanoUserProperty.IsGeoPermissionEnabled(permission),
        )
    }
}
