/*
 * Turns auto-location item clicks, permission changes and location results into
 * LocationsScreenAction values published on screenActionSharedFlow for the screen to act on. A
 * click on an auto-location item that has no favorite sets the itemClicked flag and asks for a
 * permission check. permissionStateChanged then requests a geolocation update tagged
 * CLICK_AUTO_LOCATION, and processLocationUpdate opens the resulting user-location favorite only
 * while that flag is set. Any other successful update just refreshes the list.
 * toggleAutoLocationActive flips the stored preference and either deletes the user location or
 * requests a fresh one.
 */
package com.sysato.androidclient.content.favorites.newlist

import com.sysato.androidclient.content.favorites.data.impl.ItemAutoLocationImpl
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationItemUiState
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationServiceEnableAction
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationsCheckPermission
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationsCheckSettingsAndShowDialog
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationsOpenLocation
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationsRefresh
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationsRequestGeoLocationUpdate
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationsScreenAction
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationsShowPermissionRequestDialog
import com.sysato.androidclient.navigation.NavigationEventTrackingData
import com.sysato.androidclient.permission.LocationPermissionsChangedAction
import com.sysato.androidclient.persistence.LocationTrackingData
import com.sysato.data.datasource.FavoriteDataSource
import com.sysato.data.uimodel.Favorite
import com.sysato.location.legacy.LocationPermissionRequestSource
import com.sysato.location.legacy.LocationPreferences
import com.sysato.location.legacy.LocationState
import com.sysato.location.service.DeviceLocationService
import com.sysato.shared.location.LocationQuerySource.APP_FOREGROUND
import com.sysato.shared.location.LocationQuerySource.AUTO_LOCATION_EMPTY
import com.sysato.shared.location.LocationQuerySource.CLICK_AUTO_LOCATION
import com.sysato.shared.location.LocationQuerySource.ENABLE_AUTO_LOCATION
import com.sysato.tracking.TrackingInterface
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class AutoLocationManager @Inject constructor(
    private val favoriteDataSource: FavoriteDataSource,
    private val locationPreferences: LocationPreferences,
    private val deviceLocationService: DeviceLocationService,
    private val trackingInterface: TrackingInterface,
) {

    /**
     * With no replay and one extra buffer slot, an action emitted while nothing collects is
     * dropped. tryEmit also fails once a slow collector leaves the slot full.
     */
    private val _screenActionSharedFlow = MutableSharedFlow<LocationsScreenAction>(extraBufferCapacity = 1)

    val screenActionSharedFlow: SharedFlow<LocationsScreenAction> = _screenActionSharedFlow.asSharedFlow()
    /**
     * Set while a click is waiting for a location fix, and cleared when a location is opened from
     * a click.
     */
    private var itemClicked = false // flag indicating if an item has been clicked

    fun permissionStateChanged(permissionsState: LocationPermissionsChangedAction) {
        // The source tag lets processLocationUpdate tell a click-driven request from a background
        // one. A null or false permission flag counts as denied.
        val source = if (itemClicked) CLICK_AUTO_LOCATION else AUTO_LOCATION_EMPTY
        if (permissionsState.isLocationPermissionAllowed == true) {
            emit(LocationsRequestGeoLocationUpdate(source))
        } else {
            emit(LocationsRefresh)
        }
    }

    fun autoLocationClicked(itemState: LocationItemUiState) {
        if (itemState.specialTitleType == ItemAutoLocationImpl.SpecialTitleType.NO_LOCATION_FOUND) {
            emit(LocationsShowPermissionRequestDialog)
        } else if (itemState.favorite == null) {
            itemClicked = true
            locationPreferences.setUserLocationActive()
            locationPreferences.setUserLocationVisible()
            emit(LocationsCheckPermission(true))
        } else if (!deviceLocationService.isLocationActive() && !deviceLocationService.isLocationPermissionGranted()) {
            emit(LocationsCheckSettingsAndShowDialog(LocationPermissionRequestSource.REQUEST_LOCATION_FAVORITE))
        } else {
            itemClicked = false
            emit(LocationsOpenLocation(itemState.favorite))
            trackTap(itemState.favorite)
        }
    }

    suspend fun processLocationUpdate(locationState: LocationState) {
        // Intermediate states are ignored; only a finished request is handled.
        if (locationState.isRunning) {
            return
        }
        locationState.throwable?.let {
            if (!deviceLocationService.isLocationActive()) {
                emit(LocationsCheckSettingsAndShowDialog(LocationPermissionRequestSource.REQUEST_LOCATION_FAVORITE))
            } else when (locationState.source) {
                // Only the user-initiated sources pass true; APP_FOREGROUND and
                // AUTO_LOCATION_EMPTY pass false.
                CLICK_AUTO_LOCATION,
                ENABLE_AUTO_LOCATION,
                APP_FOREGROUND,
                AUTO_LOCATION_EMPTY,
                -> emit(
                    LocationsCheckPermission(
                        locationState.source == CLICK_AUTO_LOCATION || locationState.source == ENABLE_AUTO_LOCATION,
                    ),
                )

                else -> {
                    // errors from other sources are ignored
                }
            }
            return
        }
        // A fix from any source other than a pending click, for example APP_FOREGROUND, only
        // refreshes the list.
        if (!itemClicked || locationState.source != CLICK_AUTO_LOCATION) {
            emit(LocationsRefresh)
            return
        }
        // If no valid user-location favorite is found, nothing is emitted and itemClicked stays
        // set for the next update.
        val favorite = favoriteDataSource.getSortedFavorites(true).firstOrNull { it.isUserLocation && it.isValid }
        if (favorite != null) {
            itemClicked = false
            emit(LocationsOpenLocation(favorite))
        }
    }

    suspend fun toggleAutoLocationActive() {
        if (locationPreferences.isUserLocationActive()) {
            // user location/auto-location is currently active: deactivate auto-location
            locationPreferences.setUserLocationInactive()
            // Deactivation also removes the stored user-location favorite.
            favoriteDataSource.deleteUserLocation()
            emit(LocationsRefresh)
        } else {
            // user location/auto-location is currently not active: activate auto-location
            locationPreferences.setUserLocationActive()
            // AUTO_LOCATION_EMPTY is not CLICK_AUTO_LOCATION, so the resulting fix only triggers a
            // refresh in processLocationUpdate.
            emit(LocationsRequestGeoLocationUpdate(AUTO_LOCATION_EMPTY))
        }
    }

    fun onLocationServiceUnavailable(exception: Exception) {
        // Service errors are passed on only while a click is waiting for a location.
        if (itemClicked) {
            emit(LocationServiceEnableAction(exception))
        }
    }

    /**
     * Sends the same event as RectangleFeatureTrackingHandler.trackAutoLocationClick.
     */
    private fun trackTap(favorite: Favorite) {
        trackingInterface.trackEvent(
            NavigationEventTrackingData(
                "location_automatic_tap",
                "auto",
                LocationTrackingData(
                    favorite,
                ),
            ),
        )
    }

    private fun emit(locationsScreenAction: LocationsScreenAction) {
        _screenActionSharedFlow.tryEmit(locationsScreenAction)
    }
}
