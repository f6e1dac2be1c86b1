/*
 * Connects a multiple-permission request launcher to the manager, so each permission result makes
 * the manager update its state for the first given source.
 */
package com.sysato.androidclient.permission.composable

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
fun LocationPermissionEffect(manager: LocationPermissionManager, source: LocationPermissionRequestSource) {
    // Kept from the first composition, so a later different source never reaches the result
    // callback.
    val stabilizedSource = remember { source }
    // The result map is unused; only the stored source is passed to the manager.
    val launcher = rememberLauncherForActivityResult(contract = ActivityResultContracts.RequestMultiplePermissions()) {
        manager.updateLocationPermissionState(stabilizedSource)
    }
    // If the context is neither resolvable to an AppCompatActivity nor an Activity, the cast below
    // throws ClassCastException.
    val currentContext = LocalContext.current
    // Fall back to the raw context when no AppCompatActivity can be resolved from it
    val callerActivity: Activity = currentContext.getAppCompatActivity() ?: currentContext as Activity

    // Runs on every recomposition, handing the manager this activity and launcher each time.
    manager.register(callerActivity, launcher)
}
