/*
 * Turns taps on the automatic-location item, permission results and finished location queries into
 * one-shot screen actions that the screen collects from a shared flow. A tap with no favorite sets
 * itemClicked and asks for a permission check. A granted permission then requests an update tagged
 * CLICK_AUTO_LOCATION. processLocationUpdate opens the first valid user-location favorite only
 * while that flag is set and the update carries that source. toggleAutoLocationActive flips the
 * stored preference and either requests a fresh location or deletes the stored user location.
 * Every action goes through emit, which never suspends.
 */
package com.sysato.androidclient.content.favorites.newlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysato.androidclient.content.favorites.data.impl.ItemAutoLocationImpl
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationItemUiState
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationScreenAction
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationScreenActionCheckLocationPermission
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationScreenActionCheckLocationSettingsAndShowDialog
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationScreenActionOpenLocation
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationScreenActionRefreshLocations
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationScreenActionRequestLocationUpdate
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationScreenActionShowLocationPermissionRequestDialog
import com.sysato.androidclient.permission.LocationPermissionsChangedAction
import com.sysato.data.datasource.FavoriteDataSource
import com.sysato.location.legacy.LocationFacade
import com.sysato.location.legacy.LocationPermissionRequestSource
import com.sysato.location.legacy.LocationPreferences
import com.sysato.location.legacy.LocationState
import com.sysato.location.service.DeviceLocationService
import com.sysato.shared.location.LocationQuerySource
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class AutoLocationViewModel @Inject constructor(
    private val favoriteDataSource: FavoriteDataSource,
    private val locationPreferences: LocationPreferences,
    private val locationFacade: LocationFacade,
    private val deviceLocationService: DeviceLocationService,
) : ViewModel() {

    /**
     * No replay and one extra buffer slot. With no subscriber, an action is dropped. With a slow
     * collector, one action can wait in the buffer, and tryEmit fails for the next one while that
     * slot is full.
     */
    private val _screenActionSharedFlow = MutableSharedFlow<LocationScreenAction>(
        replay = 0,
        extraBufferCapacity = 1,
    )

    /**
     * Set when a tap on an item without a favorite leads to a permission check, and cleared once a
     * location is opened. It picks the query source here and decides whether a finished update
     * opens a location or only refreshes.
     */
    private var itemClicked = false

    /**
     * Provides a flow to observe actions on the location screen.
     */
    val screenActionSharedFlow: SharedFlow<LocationScreenAction> = _screenActionSharedFlow.asSharedFlow()

    fun permissionStateChanged(permissionsState: LocationPermissionsChangedAction) {
        // For example, after a tap with no favorite the source is CLICK_AUTO_LOCATION; without a
        // pending tap it is AUTO_LOCATION_EMPTY.
        val locationSource = if (itemClicked) LocationQuerySource.CLICK_AUTO_LOCATION else LocationQuerySource.AUTO_LOCATION_EMPTY
        // Comparing with true sends a null permission value to the refresh branch.
        if (permissionsState.isLocationPermissionAllowed == true) {
            emit(LocationScreenActionRequestLocationUpdate(locationSource))
        } else {
            emit(LocationScreenActionRefreshLocations)
        }
    }

    fun autoLocationClicked(
        itemState: LocationItemUiState,
    ) {
        Timber.tag("LOC_PERM").i("autoLocationClicked favorite=${itemState.favorite}")
        when {
            // Checked first, so an item marked NO_LOCATION_FOUND shows the permission dialog even
            // when its favorite is null.
            itemState.specialTitleType == ItemAutoLocationImpl.SpecialTitleType.NO_LOCATION_FOUND -> {
                emit(LocationScreenActionShowLocationPermissionRequestDialog)
            }

            // Marks the pending tap before the permission check so that the resulting update can
            // open the location.
            itemState.favorite == null -> {
                itemClicked = true
                locationPreferences.setUserLocationActive()
                if (locationPreferences.isUserLocationActive()) {
                    reloadLocationIfRequired()
                }
                emit(LocationScreenActionCheckLocationPermission)
            }

            // A favorite exists but device location is off, so the screen is asked to check
            // settings instead of opening it.
            !deviceLocationService.isLocationActive() -> {
                emit(LocationScreenActionCheckLocationSettingsAndShowDialog(LocationPermissionRequestSource.REQUEST_LOCATION_FAVORITE))
            }

            else -> {
                // Cleared so that a later CLICK_AUTO_LOCATION update does not open the location a
                // second time.
                itemClicked = false
                emit(LocationScreenActionOpenLocation(favorite = itemState.favorite))
            }
        }
    }

    private fun reloadLocationIfRequired() {
        // Preferences are written only when both the facade and the stored preference report
        // location as active.
        val locationEnabledInSystem = locationFacade.isUserLocationActive()

        if (locationEnabledInSystem && locationPreferences.isUserLocationActive()) {
            locationPreferences.setUserLocationActive()
            locationPreferences.setUserLocationVisible()
        }
    }

    /**
     * Processes a location update.
     */
    fun processLocationUpdate(locationState: LocationState) {
        viewModelScope.launch {
            // Running states produce no action; only a finished state is handled.
            if (locationState.isRunning()) {
                return@launch
            }
            when {
                // Errors from the three auto-location sources send the screen back to the
                // permission check, and errors from any other source emit nothing.
                locationState.throwable != null -> {
                    when (locationState.source) {
                        LocationQuerySource.CLICK_AUTO_LOCATION,
                        LocationQuerySource.ENABLE_AUTO_LOCATION,
                        LocationQuerySource.AUTO_LOCATION_EMPTY -> {
                            emit(LocationScreenActionCheckLocationPermission)
                        }

                        else -> {
                            // nothing to do
                        }
                    }
                }

                // For example, a finished AUTO_LOCATION_EMPTY update, or any update with no
                // pending tap, only refreshes the list.
                !itemClicked || locationState.source != LocationQuerySource.CLICK_AUTO_LOCATION -> {
                    emit(LocationScreenActionRefreshLocations)
                }

                else -> {
                    // Takes the first user-location favorite in sorted order that is valid. If
                    // there is none, nothing is emitted and itemClicked stays set, so a later
                    // update can still open it.
                    val current = favoriteDataSource.getSortedFavorites(showUserLocation = true)
                        .firstOrNull { it.isUserLocation() && it.isValid() }
                    if (current != null) {
                        itemClicked = false
                        emit(LocationScreenActionOpenLocation(current))
                    }
                }
            }
        }
    }

    fun toggleAutoLocationActive() {
        viewModelScope.launch {
            // Inactive becomes active and requests a fresh location; active becomes inactive and
            // clears the stored one.
            if (!locationPreferences.isUserLocationActive()) {
                locationPreferences.setUserLocationActive()
                emit(LocationScreenActionRequestLocationUpdate(LocationQuerySource.AUTO_LOCATION_EMPTY))
            } else {
                locationPreferences.setUserLocationInactive()
                // Deleted before the refresh so that the refreshed list no longer contains the
                // user location.
                favoriteDataSource.deleteUserLocation()

                emit(LocationScreenActionRefreshLocations)
            }
        }
    }

    private fun emit(action: LocationScreenAction) {
        // The Boolean result is ignored, so an action that cannot be buffered is lost.
        _screenActionSharedFlow.tryEmit(action)
    }
}
