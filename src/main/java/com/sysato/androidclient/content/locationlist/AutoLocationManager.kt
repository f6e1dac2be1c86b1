/*
 * Decides what the location list screen does when the automatic location entry is tapped or
 * toggled, or when a device location result arrives, and publishes each decision as a screen
 * action on a shared flow. A tap that cannot open a location right away sets a pending flag. A
 * later finished update tagged CLICK_AUTO_LOCATION then opens the user-location favorite and
 * clears the flag. Preferences are written before the actions go out.
 */
package com.sysato.androidclient.content.locationlist

import com.sysato.analytics.data.LocationTrackingData
import com.sysato.analytics.tracking.TrackingManager
import com.sysato.androidclient.content.locationlist.uistate.AutoLocationAdded
import com.sysato.androidclient.content.locationlist.uistate.AutoLocationRemoved
import com.sysato.androidclient.content.locationlist.uistate.LocationItemUiState
import com.sysato.androidclient.content.locationlist.uistate.LocationsCheckPermission
import com.sysato.androidclient.content.locationlist.uistate.LocationsOpenLocation
import com.sysato.androidclient.content.locationlist.uistate.LocationsRefresh
import com.sysato.androidclient.content.locationlist.uistate.LocationsRequestGeoLocationUpdate
import com.sysato.androidclient.content.locationlist.uistate.LocationsScreenAction
import com.sysato.androidclient.navigation.NavigationEventTrackingData
import com.sysato.data.datasource.FavoriteDataSource
import com.sysato.data.uimodel.Favorite
import com.sysato.location.model.LocationState
import com.sysato.location.preferences.LocationPreferences
import com.sysato.location.service.DeviceLocationService
import com.sysato.shared.location.LocationQuerySource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class AutoLocationManager(
    private val favoriteDataSource: FavoriteDataSource,
    private val locationPreferences: LocationPreferences,
    private val deviceLocationService: DeviceLocationService,
    private val trackingManager: TrackingManager,
) {

    /**
     * True while a tap is waiting for a location result before the forecast opens. Three of the
     * four tap branches set it; it is cleared once a location is opened.
     */
    private var hasPendingForecastNavigation: Boolean = false

    /**
     * Two extra buffer slots hold the up to two actions that one call emits back to back. emit
     * uses tryEmit, which does not suspend, and its result is not checked when the buffer is full.
     */
    private val _screenActionSharedFlow = MutableSharedFlow<LocationsScreenAction>(
        extraBufferCapacity = 2,
    )
    val screenActionSharedFlow: SharedFlow<LocationsScreenAction> = _screenActionSharedFlow.asSharedFlow()

    private val hasLocationPermissionAndService: Boolean
        get() =
            deviceLocationService.isLocationPermissionGranted() && deviceLocationService.isLocationActive()

    fun autoLocationClicked(itemState: LocationItemUiState) {
        val favorite = itemState.favorite
        locationPreferences.setUserLocationActive()
        locationPreferences.setUserLocationVisible()
        when {
            // With permission, an active service and a saved location, the location opens at once
            // and any earlier pending navigation is dropped.
            hasLocationPermissionAndService && favorite != null -> {
                hasPendingForecastNavigation = false
                emit(LocationsOpenLocation(favorite))
                trackTap(favorite)
            }

            // With no saved location yet, a fix tagged CLICK_AUTO_LOCATION is requested so that
            // processLocationUpdate can open it once it arrives.
            hasLocationPermissionAndService &&
                    favorite == null -> {
                // navigate to forecast after location update
                hasPendingForecastNavigation = true
                emit(LocationsRequestGeoLocationUpdate(LocationQuerySource.CLICK_AUTO_LOCATION))
                emit(AutoLocationAdded)
            }

            !hasLocationPermissionAndService && favorite != null -> {
                hasPendingForecastNavigation = true
                // emit permission check to inform ui
                emit(LocationsCheckPermission)
            }

            !hasLocationPermissionAndService && favorite == null -> {
                hasPendingForecastNavigation = true
                emit(LocationsCheckPermission)
                emit(AutoLocationAdded)
            }
        }
    }

    suspend fun processLocationUpdate(locationState: LocationState) {
        // Results that are still running or that carry an error are skipped, and no action is
        // emitted for them.
        if (locationState.isRunning || locationState.throwable != null) {
            return
        }
        // With no pending tap, or for updates from other sources, the list is only refreshed and
        // no navigation happens.
        if (!hasPendingForecastNavigation || locationState.source != LocationQuerySource.CLICK_AUTO_LOCATION) {
            emit(LocationsRefresh)
            return
        }

        // The first favorite flagged as user location and valid is opened. If none is found, the
        // flag stays set and nothing is emitted, so a later matching update can still navigate.
        val favorites = favoriteDataSource.getSortedFavorites(true)
        val currentLocationFavorite = favorites.find {
            it.isUserLocation && it.isValid
        }
        if (currentLocationFavorite != null) {
            hasPendingForecastNavigation = false
            emit(LocationsOpenLocation(currentLocationFavorite))
        }
    }

    /**
     * Enabling requests an immediate fix tagged ENABLE_AUTO_LOCATION, which processLocationUpdate
     * answers only with a refresh. Disabling deletes the stored user location before the refresh,
     * so the reloaded list no longer contains it.
     */
    suspend fun toggleAutoLocationActive() {
        if (!locationPreferences.isUserLocationActive()) {
            locationPreferences.setUserLocationActive()
            // initializes immediate location update with auto
            emit(LocationsRequestGeoLocationUpdate(LocationQuerySource.ENABLE_AUTO_LOCATION))
            emit(AutoLocationAdded)
        } else {
            locationPreferences.setUserLocationInactive()
            favoriteDataSource.deleteUserLocation()
            emit(LocationsRefresh)
            removeAutoLocationAction()
        }
    }

    fun removeAutoLocationAction() {
        emit(AutoLocationRemoved)
    }

    private fun trackTap(favorite: Favorite) {
        trackingManager.trackEvent(
            NavigationEventTrackingData(
                sourceScreenViewName = "location_automatic_tap",
                trackingIdentifier = "auto",
                locationInfo = LocationTrackingData(
                    favorite = favorite,
                ),
            ),
        )
    }

    private fun emit(action: LocationsScreenAction) {
        _screenActionSharedFlow.tryEmit(action)
    }
}
