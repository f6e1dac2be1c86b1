/*
 * Connects navigation requests to the location search screen. Navigation routes are collected, and
 * each one that targets LocationSearchScreen starts LocationSearchActivity for a result, using the
 * favorite coordinates loaded when the composable is first composed. A returned location or ski
 * area passes through increaseAccuracy, which adjusts coordinates, then processResult, which saves
 * the location as a favorite on the lifecycle scope, and then processCallback. processCallback
 * either sends a LocationClicked action, opens the ski area screen, or shows an error toast.
 */
package com.sysato.androidclient.content.topbar

import android.app.Activity
import android.content.Context
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.model.LatLng
import com.sysato.analytics.tracking.TrackingManager
import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationoverview.tracking.TapAutoSuggestionTracking
import com.sysato.androidclient.content.search.widget.LocationSearchActivity
import com.sysato.androidclient.content.search.widget.SearchItemPickup
import com.sysato.androidclient.content.ski.SkiAreaActivity
import com.sysato.data.repository.favorite.FavoriteRepository
import com.sysato.data.uimodel.Location
import com.sysato.data.util.PrecisionManager
import com.sysato.location.repository.LocationRepository
import com.sysato.navigation.NavigationManager
import com.sysato.navigation.NavigationUserAction
import com.sysato.navigation.model.DestinationScreen
import com.sysato.shared.util.showToast
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.compose.currentKoinScope

@Composable
fun RegisterLocationSearchNavigationObserver(
    locationRepository: LocationRepository,
    navigationManager: NavigationManager,
    precisionManager: PrecisionManager,
    favoriteRepository: FavoriteRepository,
) {
    val context = LocalContext.current
    val activity = LocalActivity.current
    val lifecycleScope = LocalLifecycleOwner.current.lifecycleScope

    val scope = currentKoinScope()
    // The tracking manager is looked up once per Koin scope and kept across recompositions, and it
    // is fetched again only if the scope changes.
    val tracking = remember(scope) { scope.get<TrackingManager>() }

    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        // Results with any code other than RESULT_OK, such as a cancelled search, are ignored.
        if (it?.resultCode == Activity.RESULT_OK) {
            it?.data?.also { intent ->
                LocationSearchActivity.getSelectedLocation(intent)?.let {
                    // A location and a ski area in the same result are handled independently, so
                    // both callbacks can run.
                    increaseAccuracy(favoriteRepository, lifecycleScope, precisionManager, SearchItemPickup(location = it)) { pickUp ->
                        processCallback(
                            lifecycleScope,
                            activity,
                            tracking,
                            navigationManager,
                            pickUp
                        )
                    }
                }

                // This pickup carries no location, so processResult saves nothing and
                // processCallback falls through to its ski area branch.
                LocationSearchActivity.getSelectedSkiArea(intent)?.let {
                    increaseAccuracy(keyLifeCycleScope = lifecycleScope,
                        favoriteRepository = favoriteRepository,
                        precisionManager = precisionManager,
                        searchItemPickup = SearchItemPickup(skiArea = it)) { pickUp ->
                        processCallback(
                            lifecycleScope,
                            activity,
                            tracking,
                            navigationManager,
                            pickUp
                        )
                    }
                }
            }
        }
    }

    // This is a plain local captured by both effects. It stays null until the repository returns a
    // favorite with coordinates, so a search opened before then starts without a position.
    var currentLocation: LatLng? = remember { null }
    LaunchedEffect(Unit) {
        launch {
            val location = locationRepository.getLocation(persist = false)
            location.getOrNull()
                ?.favorite?.coordinates?.let { currentLocation = LatLng(it.latitude, it.longitude) }
        }
    }

    // collectLatest drops handling of an earlier route when a newer one arrives. Routes to any
    // other destination are ignored.
    LaunchedEffect(Unit) {
        navigationManager.navigationRouteSharedFlow.collectLatest { navigationRoute ->
            val destinationScreen = navigationRoute.destinationScreen
            if (destinationScreen is DestinationScreen.LocationSearchScreen) {
                // The start point is whatever currentLocation holds at this moment, and it may be
                // null.
                val intent = LocationSearchActivity.getIntent(context, currentLocation, false)
                launcher.launch(intent)
            }
        }
    }
}

/**
 * Sends a TapAutoSuggestionTracking event with no extra data, using the click source as its event
 * name.
 */
private fun trackSearchResultTap(tracking: TrackingManager, clickSource: String) {
    val item = TapAutoSuggestionTracking(extraData = null, eventName = clickSource)
    tracking.trackEvent(item)
}

private fun processCallback(
    keyLifeCycleScope: LifecycleCoroutineScope,
    activity: Activity?,
    tracking: TrackingManager,
    navigationManager: NavigationManager,
    searchItemPickup: SearchItemPickup?
) {
    // The location branch wins whenever a city code exists, even if a ski area is also set. A
    // location cleared by processResult after a failed save arrives here as null.
    val locationSearchCode = searchItemPickup?.location?.city?.code
    if (locationSearchCode != null) {
        trackSearchResultTap(tracking, "navigation_tap_autosuggest")
        // Dispatch runs on the lifecycle scope after the tap has already been tracked.
        keyLifeCycleScope.launch {
            navigationManager.processUserAction(
                NavigationUserAction.LocationSearchUserAction.LocationClicked(locationSearchCode)
            )
        }
    } else {
        val selectedSkiArea = searchItemPickup?.skiArea?.path
        if (selectedSkiArea != null) {
            // Without an activity the ski area screen is not opened, but the tap is still tracked.
            activity?.let { openSkiAreaActivity(it, selectedSkiArea) }
            trackSearchResultTap(tracking, "search_ski_click")
        } else {
            // This runs when there is neither a city code nor a ski area path, for example when
            // saving a picked location returned false.
            activity?.applicationContext.showToast(R.string.location_add_to_favorite_error, true)
        }
    }
}

// Rounds the picked coordinates to API precision before the result is processed.
private fun increaseAccuracy(
    favoriteRepository: FavoriteRepository,
    keyLifeCycleScope: LifecycleCoroutineScope,
    precisionManager: PrecisionManager,
    searchItemPickup: SearchItemPickup?,
    searchItemPickupCallback: (SearchItemPickup) -> Unit,
) {
    // If the pickup is null, no copy is made and null reaches processResult, which then does
    // nothing. The coordinates object is changed in place through also before it is set on the
    // copied location. A null location or null coordinates pass through unchanged.
    searchItemPickup?.copy(
        location = searchItemPickup.location?.copy(
            coordinates = searchItemPickup.location.coordinates?.also { location ->
                location.latitude = precisionManager.getApiPrecised(location.latitude).toDouble()
                location.longitude = precisionManager.getApiPrecised(location.longitude).toDouble()
            }
        )
    ).also { processResult(it, favoriteRepository, keyLifeCycleScope, searchItemPickupCallback) }
}

private fun processResult(
    searchItemPickup: SearchItemPickup?,
    favoriteRepository: FavoriteRepository,
    lifecycleScope: LifecycleCoroutineScope,
    searchItemPickupCallback: (SearchItemPickup) -> Unit,
) {
    searchItemPickup?.run {
        // This starts as the picked location and is cleared only when persistOrUpdateFavorite
        // returns false. For a null location the result is null, not false, so ski area pickups
        // keep both their null location and their ski area.
        var finalLocation: Location? = location
        // The callback runs inside this coroutine, so processCallback sees the pickup only after
        // the save has finished.
        lifecycleScope.launch {
            val locationResult = location?.let { favoriteRepository.persistOrUpdateFavorite(it) }
            if (locationResult == false) {
                finalLocation = null
            }
            val finalSearchItem = SearchItemPickup(finalLocation, skiArea)
            searchItemPickupCallback(finalSearchItem)
        }
    }
}

/**
 * The activity serves both as the context for building the intent and as the starter.
 */
private fun openSkiAreaActivity(activity: Activity, skiAreaPath: String) {
    activity.startActivity(SkiAreaActivity.createIntent(activity, path = skiAreaPath))
}
