/*
 * Sets up the location side effects of the search screen. It starts the permission effect for the
 * manager's permission manager and request source. It also registers a launcher for the system
 * location-settings dialog. Then it hands the activity, that launcher and four callbacks to the
 * manager, and each callback becomes a view-model user action. When the settings dialog returns
 * OK, a permission check decides between the granted and not-granted actions.
 */
package com.sysato.androidclient.content.search.widget.action

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.sysato.androidclient.content.search.NearbyLocationSearchManager
import com.sysato.androidclient.content.search.widget.LocationSearchViewModel
import com.sysato.androidclient.permission.composable.LocationPermissionEffect
import com.sysato.location.manager.LocationPermissionChecker
import com.sysato.shared.util.getAppCompatActivity

@Composable
fun LocationSearchObservers(
    viewModel: LocationSearchViewModel,
    nearbyLocationSearchManager: NearbyLocationSearchManager,
    locationPermissionChecker: LocationPermissionChecker,
) {
    LocationPermissionEffect(
        manager = nearbyLocationSearchManager.locationPermissionManager,
        source = nearbyLocationSearchManager.locationRequestSource
    )

    // The launcher is registered before the early return below, so its remembered state is created
    // the same way on every composition.
    val activityResultLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) {
        processLocationSettingsResult(it, locationPermissionChecker, viewModel)
    }
    // If the context does not resolve to an AppCompatActivity, the manager is not initialized and
    // gets no callbacks from this screen.
    val activity = LocalContext.current.getAppCompatActivity() ?: return
    // This is not wrapped in an effect, so initialize runs on every recomposition that reaches it,
    // not only the first.
    nearbyLocationSearchManager.initialize(
        activity = activity,
        locationSystemLauncher = activityResultLauncher,
        findNearbyLocations = {
            viewModel.userAction(LocationSearchUserAction.FindNearbyLocations)
        },
        onSnackbarShown = {
            viewModel.userAction(LocationSearchUserAction.SnackbarShown)
        },
        onSnackbarDismissed = {
            viewModel.userAction(LocationSearchUserAction.SnackbarDismissed)
        },
        onTrackingPageChanged = {
            viewModel.userAction(
                LocationSearchUserAction.TrackingPageChanged(it)
            )
        },
    )
}

private fun processLocationSettingsResult(
    result: ActivityResult,
    locationPermissionChecker: LocationPermissionChecker,
    viewModel: LocationSearchViewModel,
) {
    // A cancelled dialog or any other non-OK code sends no action to the view model.
    if (result.resultCode == Activity.RESULT_OK)
        when {
            // An OK result only reports the settings dialog's outcome, so the permission is
            // checked separately to pick the action.
            locationPermissionChecker.hasGrantedLocationPermission() -> viewModel.userAction(
                LocationSearchUserAction.LocationPermissionGranted
            )

            else -> viewModel.userAction(
                LocationSearchUserAction.LocationPermissionNotGranted
            )
        }
}
