/*
 * Turns one-shot screen actions from the location list view model into side effects: navigation,
 * activity launches, permission and settings flows, location refreshes and a sticky notification.
 * The composable gathers the lifecycle owner, the context and a StickyNotificationHelper from the
 * current Koin scope, then starts two collectors. The first passes each emitted action to
 * processScreenAction, which picks one branch per action type. The second watches the location
 * flow state and asks for a location update once the flow succeeds. Suspending work is launched in
 * the owner's lifecycleScope, so it is cancelled when that lifecycle is destroyed.
 */
package com.sysato.androidclient.content.locationlist.action

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationlist.LocationListViewModel
import com.sysato.androidclient.content.locationlist.StickyNotificationHelper
import com.sysato.androidclient.content.locationlist.uistate.AutoLocationAdded
import com.sysato.androidclient.content.locationlist.uistate.AutoLocationRemoved
import com.sysato.androidclient.content.locationlist.uistate.LocationServiceEnableAction
import com.sysato.androidclient.content.locationlist.uistate.LocationsCheckPermission
import com.sysato.androidclient.content.locationlist.uistate.LocationsCheckSettingsAndShowDialog
import com.sysato.androidclient.content.locationlist.uistate.LocationsShowPermissionRequestDialog
import com.sysato.androidclient.content.locationlist.uistate.LocationsExpandSearch
import com.sysato.androidclient.content.locationlist.uistate.LocationsLivecamOpen
import com.sysato.androidclient.content.locationlist.uistate.LocationsOpenLocation
import com.sysato.androidclient.content.locationlist.uistate.LocationsOrderClicked
import com.sysato.androidclient.content.locationlist.uistate.LocationsRefresh
import com.sysato.androidclient.content.locationlist.uistate.LocationsRequestGeoLocationUpdate
import com.sysato.androidclient.content.locationlist.uistate.LocationsScreenAction
import com.sysato.androidclient.content.locationlist.uistate.LocationsVideoOpen
import com.sysato.androidclient.content.locationoverview.LocationForecastActivityController
import com.sysato.androidclient.content.locationoverview.newscreen.LocationOverviewController
import com.sysato.androidclient.content.media.player.VeeplayActivity
import com.sysato.androidclient.locationflow.LocationFlowManager
import com.sysato.androidclient.locationflow.isSuccessful
import com.sysato.androidclient.permission.showLocationPermissionRequestDialog
import com.sysato.data.uimodel.Favorite
import com.sysato.location.manager.LocationManager
import com.sysato.navigation.NavigationManager
import com.sysato.navigation.NavigationUserAction
import com.sysato.shared.location.LocationQuerySource
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import com.sysato.shared.util.getAppCompatActivity
import com.sysato.shared.util.collectInScope
import com.sysato.shared.util.collectLatestInScope
import com.sysato.shared.util.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.compose.currentKoinScope

/**
 * Draws no UI and only hosts effects, so actions are handled only while this composable is in the
 * composition.
 */
@Composable
fun LocationListScreenActionHandler(
    viewModel: LocationListViewModel,
    locationFlowManager: LocationFlowManager,
    locationManager: LocationManager,
    featureToggleService: FeatureToggleService,
    navigationManager: NavigationManager
) {
    val owner = LocalLifecycleOwner.current
    val context = LocalContext.current
    val koinScope = currentKoinScope()
    // The helper is resolved once and reused across recompositions until the Koin scope changes.
    val stickyNotificationHelper = remember(null, koinScope) { koinScope.get<StickyNotificationHelper>() }

    // Keyed on the view model, so a new view model instance restarts collection; actions are
    // collected with Lifecycle.State.RESUMED, while the flow-state collector below uses STARTED.
    LaunchedEffect(viewModel) {
        viewModel.screenActionSharedFlow.collectLatestInScope(
            owner,
            Lifecycle.State.RESUMED
        ) { action ->
            processScreenAction(
                action,
                context,
                owner.lifecycleScope,
                viewModel,
                locationFlowManager,
                featureToggleService,
                locationManager,
                stickyNotificationHelper,
                navigationManager
            )
        }
    }

    // Requests a fresh location whenever the location flow finishes successfully
    LaunchedEffect(locationFlowManager) {
        // The permission and settings actions only start the flow, so this collector is what turns
        // a successful flow into an actual location request.
        locationFlowManager.flowState.collectInScope(
            owner,
            Lifecycle.State.STARTED
        ) { flowState ->
            if (flowState.isSuccessful()) {
                // Tagged CLICK_AUTO_LOCATION no matter which action started the flow.
                requestLocationUpdate(
                    owner.lifecycleScope,
                    locationManager,
                    LocationQuerySource.CLICK_AUTO_LOCATION
                )
            }
        }
    }
}

/**
 * Handles one action. Cases that call suspending APIs launch a coroutine in lifecycleScope and
 * return at once, and the other cases run to completion before this returns.
 */
private fun processScreenAction(
    action: LocationsScreenAction,
    context: Context,
    lifecycleScope: CoroutineScope,
    viewModel: LocationListViewModel,
    locationFlowManager: LocationFlowManager,
    featureToggleService: FeatureToggleService,
    locationManager: LocationManager,
    stickyNotificationHelper: StickyNotificationHelper,
    navigationManager: NavigationManager
) {
    when (action) {

        is LocationsOpenLocation -> {
            // With NEW_APP_NAVIGATION on, the clicked favorite is routed through the navigation
            // manager; otherwise an intent is built and started directly.
            if (featureToggleService.getState(FeatureToggle.NEW_APP_NAVIGATION)) {
                lifecycleScope.launch {
                    navigationManager.processUserAction(
                        NavigationUserAction.NavigationLocationListUserAction.LocationClicked(
                            action.favorite
                        )
                    )
                }
            } else {
                navigateToForecastDetails(context, action.favorite, featureToggleService)
            }
        }

        is LocationsRequestGeoLocationUpdate -> requestLocationUpdate(
            lifecycleScope,
            locationManager,
            action.locationQuerySource
        )

        is LocationsCheckPermission -> lifecycleScope.launch { locationFlowManager.startFlow() }

        // The location flow asks for the missing permission or service and shows the system
        // dialog for it.
        is LocationsCheckSettingsAndShowDialog,
        is LocationServiceEnableAction -> lifecycleScope.launch { locationFlowManager.startFlow() }

        // Parameterless actions such as this one are matched as objects by equality rather than
        // with is.
        LocationsShowPermissionRequestDialog -> context.showLocationPermissionRequestDialog()

        is LocationsVideoOpen -> VeeplayActivity.start(context, action.video)

        is LocationsLivecamOpen -> VeeplayActivity.start(context, action.livecam)

        LocationsRefresh -> viewModel.updateLocations()

        LocationsExpandSearch -> {
            // Does nothing unless the context resolves to an AppCompatActivity that is also a
            // MainActivity.
            context.getAppCompatActivity()?.let {
                (it as? MainActivity)?.expandSearch()
            }
        }

        LocationsOrderClicked -> context.showToast(R.string.location_toast_order)

        // These two cases form a pair: adding the automatic location starts the sticky
        // notification, and removing it stops the notification.
        AutoLocationAdded -> stickyNotificationHelper.startStickyNotification()

        AutoLocationRemoved -> stickyNotificationHelper.stopStickyNotification()
    }
}

/**
 * Intent-based path, used only when NEW_APP_NAVIGATION is off.
 */
private fun navigateToForecastDetails(
    context: Context,
    favorite: Favorite,
    featureToggleService: FeatureToggleService,
) {
    // NEW_TABBED_FORECAST_SCREEN selects the target screen. The new controller receives the whole
    // favorite, while the older one receives only the city code, which may be null, and the
    // user-location flag.
    val intent =
        if (featureToggleService.getState(FeatureToggle.NEW_TABBED_FORECAST_SCREEN)) {
            LocationOverviewController.buildIntent(context, favorite)
        } else {
            LocationForecastActivityController.buildLocationOverviewIntent(
                context,
                favorite.city?.code,
                favorite.isUserLocation,
                null
            )
        }
    // Set on whichever intent was built, so every forecast screen opened from this list receives
    // false for this flag.
    intent.putExtra("track_navigation_tab_forecast", false)
    context.startActivity(intent)
}

private fun requestLocationUpdate(
    lifecycleScope: CoroutineScope,
    locationManager: LocationManager,
    querySource: LocationQuerySource = LocationQuerySource.ENABLE_AUTO_LOCATION
) {
    // The function returns before the update is requested, and a failure surfaces in the launched
    // coroutine rather than at the caller.
    lifecycleScope.launch {
        locationManager.requestLocationUpdate(querySource)
    }
}
