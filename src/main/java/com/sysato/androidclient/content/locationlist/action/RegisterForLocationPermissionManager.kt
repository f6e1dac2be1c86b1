/*
 * Registers a multiple-permission request launcher with the LocationPermissionManager for the
 * hosting activity. The result callback ignores the grants map it receives and asks the manager to
 * refresh the permission state for the request source captured at first composition.
 */
package com.sysato.androidclient.content.locationlist.action

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.sysato.androidclient.permission.LocationPermissionManager
import com.sysato.location.legacy.LocationPermissionRequestSource
import com.sysato.shared.util.getAppCompatActivity

@Composable
fun RegisterLocationPermissionObserver(
    locationPermissionRequestSource: LocationPermissionRequestSource,
    locationPermissionManager: LocationPermissionManager,
) {
    val context = LocalContext.current
    val locationPermissionRequestSourceState = remember { locationPermissionRequestSource }
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        remember(locationPermissionManager) {
            { _: Map<String, Boolean> ->
                locationPermissionManager.updateLocationPermissionState(
                    locationPermissionRequestSource = locationPermissionRequestSourceState,
                )
            }
        }
    )
    // Runs on every recomposition, with the same activity fallback as the device-location
    // observer; a context that is not an Activity throws ClassCastException.
    locationPermissionManager.register(
        registerForActivityResultHost = context.getAppCompatActivity() ?: context as Activity,
        launcher = launcher,
    )
}
