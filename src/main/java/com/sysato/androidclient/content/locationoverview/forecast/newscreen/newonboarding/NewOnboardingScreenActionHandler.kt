/*
 * Connects the onboarding view model's event streams to Android side effects from inside
 * composition. A permission launcher turns the notification-permission result into a GRANTED or
 * REJECTED sheet action sent back to the view model. One LaunchedEffect collects two flows: UI
 * actions start location permission checks, the search box or the notification prompt, and
 * internal actions switch the forecast's favorite. The launcher is registered during composition,
 * before any push action can launch it.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.newonboarding

import android.Manifest
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.ForecastViewModelNew
import com.sysato.androidclient.content.search.LocationSearchManager
import com.sysato.androidclient.onboarding.abtest.action.OnSheetUserAction
import com.sysato.androidclient.onboarding.abtest.action.PushSheetActionType
import com.sysato.androidclient.permission.LocationPermissionManager
import com.sysato.location.legacy.LocationPermissionRequestSource
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
fun NewOnboardingScreenActionHandler(
    forecastViewModelNew: ForecastViewModelNew,
    newOnboardingViewModel: NewOnboardingViewModel,
    locationPermissionManager: LocationPermissionManager,
    locationSearchManager: LocationSearchManager
) {
    // Remembered across recompositions; the callback's Boolean is true only when the user granted
    // the permission.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
    ) { permissionResult ->
        if (permissionResult) {
            newOnboardingViewModel.onUserSheetsAction(
                OnSheetUserAction.PushSheetUserAction(action = PushSheetActionType.GRANTED)
            )
        } else {
            newOnboardingViewModel.onUserSheetsAction(
                OnSheetUserAction.PushSheetUserAction(action = PushSheetActionType.REJECTED)
            )
        }
    }

    // Keyed on the view model, so both collectors restart if a different instance is passed;
    // launchIn(this) cancels them when the effect leaves composition.
    LaunchedEffect(newOnboardingViewModel) {
        //Action Flow
        newOnboardingViewModel.actions.onEach { action ->
            when (action) {
                is NewOnboardingGeoRequestLocationPermission -> checkLocationPermission(
                    locationPermissionManager,
                    action.source,
                )

                // Matched by equality rather than an is-check, so this is an object case with no
                // data.
                NewOnboardingOpenSearchLocation -> {
                    locationSearchManager.showSearchBox()
                }

                is NewOnboardingGeoRequestPushPermission -> openPushPermissionDialog(launcher)

                is NewOnboardingMinimisedStateLocationPermission -> checkLocationPermission(
                    locationPermissionManager,
                    action.source,
                )
            }

        }.launchIn(this)

        //Internal Action Flow
        newOnboardingViewModel.internalActions.onEach { action ->
            when (action) {
                is NewOnboardingInternalAction.RefreshForecast -> {
                    // The forecast refreshes by switching to the favorite carried in the internal
                    // action.
                    forecastViewModelNew.switchFavorite(action.newFavorite)
                }
            }

        }.launchIn(this)


    }
}

/**
 * The result arrives in the launcher callback above, not as a return value here.
 */
private fun openPushPermissionDialog(launcher: ManagedActivityResultLauncher<String, Boolean>){
    launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
}

private fun checkLocationPermission(
    locationPermissionManager: LocationPermissionManager,
    actionSource: LocationPermissionRequestSource
) {
    // Both location actions route here with their own source, asking for a request when permission
    // is missing.
    locationPermissionManager.checkPermission(
        source = actionSource,
        doRequestIfNeeded = true
    )
}
