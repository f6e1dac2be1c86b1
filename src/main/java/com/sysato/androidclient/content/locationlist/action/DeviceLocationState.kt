/*
 * Handles the result of an intent-sender launch and feeds it back into the location permission
 * flow. The composable creates a StartIntentSenderForResult launcher and registers it, together
 * with the hosting activity, with the DeviceLocationStateManager. When a result arrives,
 * updateLocationAccessState turns the result code into an enabled or ignored action. Only the
 * enabled action leads to a permission check.
 */
package com.sysato.androidclient.content.locationlist.action

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.sysato.androidclient.permission.DeviceLocationAccessAction
import com.sysato.androidclient.permission.DeviceLocationEnabled
import com.sysato.androidclient.permission.DeviceLocationEnabledIgnored
import com.sysato.androidclient.permission.DeviceLocationStateManager
import com.sysato.androidclient.permission.LocationPermissionManager
import com.sysato.location.legacy.LocationPermissionRequestSource
import com.sysato.shared.util.getAppCompatActivity

@Composable
fun RegisterDeviceLocationObserver(
    locationPermissionRequestSource: LocationPermissionRequestSource,
    deviceLocationStateManager: DeviceLocationStateManager,
    locationPermissionManager: LocationPermissionManager
) {
    val context = LocalContext.current

    // keeps the request source of the first composition
    val locationPermissionRequestSourceState = remember { locationPermissionRequestSource }

    // The callback is rebuilt only when the request source or manager changes; it tags actions
    // with the current source but checks permission with the source captured at first composition.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        remember(locationPermissionRequestSource, locationPermissionManager) {
            { result: ActivityResult ->
                updateLocationAccessState(result.resultCode, locationPermissionRequestSource) { action ->
                    if (action is DeviceLocationEnabled) {
                        locationPermissionManager.checkPermission(locationPermissionRequestSourceState)
                    }
                }
            }
        }
    )
    // Runs on every recomposition; if no AppCompatActivity is found, the context is cast to
    // Activity, which throws ClassCastException for any other context.
    deviceLocationStateManager.register(
        activity = context.getAppCompatActivity() ?: context as Activity,
        launcher = launcher,
    )
}

private fun updateLocationAccessState(
    resultCode: Int,
    requestSource: LocationPermissionRequestSource,
    action: (DeviceLocationAccessAction) -> Unit
) {
    // Every code other than RESULT_OK maps to the ignored action; for example, RESULT_CANCELED (0)
    // yields DeviceLocationEnabledIgnored.
    if (resultCode == Activity.RESULT_OK) {
        action(DeviceLocationEnabled(requestSource))
    } else {
        action(DeviceLocationEnabledIgnored(requestSource))
    }
}
