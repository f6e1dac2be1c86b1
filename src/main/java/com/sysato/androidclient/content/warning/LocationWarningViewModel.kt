/*
 * Loads warnings for a favorite and passes them to a caller-supplied observer. fetchNetwork picks
 * the coordinates: for a user-location favorite it collects location updates in viewModelScope and
 * fetches after each update whose state is not running; otherwise it uses the favorite's stored
 * coordinates. getWarnings turns the service Result into onData or onError.
 */
package com.sysato.androidclient.content.warning

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysato.androidclient.dataservices.repository.SimpleViewModelObserver
import com.sysato.data.service.warnings.WarningService
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.InnerWarnings
import com.sysato.data.util.DataFetchingError
import com.sysato.location.manager.LocationManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class LocationWarningViewModel(
    private val warningService: WarningService,
    private val locationManager: LocationManager,
) : ViewModel() {
    fun fetchNetwork(
        viewModelObserver: SimpleViewModelObserver<InnerWarnings>,
        favorite: Favorite,
    ) {
        if (favorite.isUserLocation) {
            // user has favorite on user position
            // subscribe on Location updates
            locationManager.locationSharedFlow.onEach { currentState ->
                if (!currentState.isRunning) {
                    // The manager's current location is preferred over the emitted state's
                    // location; if both are null, this update makes no request.
                    val currentLocation =
                        locationManager.location ?: currentState.location
                    currentLocation?.run {
                        getWarnings(latitude, longitude, viewModelObserver)
                    }
                }
            }.launchIn(viewModelScope)
            // Without this return, the flow setup would fall through to the fixed-position path
            // and end in an error.
            return
        }

        // user has fixed favorite position
        favorite.getLongitude()?.let { longitude ->
            favorite.getLatitude()?.let { latitude ->
                viewModelScope.launch {
                    getWarnings(latitude, longitude, viewModelObserver)
                }
                // Returns from fetchNetwork itself, so the unknown-error report below is reached
                // only when a coordinate is null.
                return
            }
        }

        viewModelObserver.onError(DataFetchingError.ERROR_UNKNOWN)
    }

    private suspend fun getWarnings(
        latitude: Double,
        longitude: Double,
        viewModelObserver: SimpleViewModelObserver<InnerWarnings>,
    ) {
        warningService.getWarnings(latitude, longitude).onSuccess { warnings ->
            viewModelObserver.onData(warnings)
        }.onFailure { exception ->
            viewModelObserver.onError(DataFetchingError.createFrom(exception))
        }
    }
}
