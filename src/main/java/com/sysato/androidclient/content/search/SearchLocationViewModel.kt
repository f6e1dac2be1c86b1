/*
 * Runs location searches by coordinates or by query text and exposes the outcome as observable
 * screen state. Each search clears the old result, raises the progress flag, calls the location
 * service, then publishes the collection or, on failure, tracks the error and only lowers the
 * flag. Choosing a result saves it as a favorite and emits a navigation event only when saving
 * returns true.
 */
package com.sysato.androidclient.content.search

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysato.data.repository.favorite.FavoriteRepository
import com.sysato.data.service.location.LocationApiService
import com.sysato.data.uimodel.Location
import com.sysato.data.uimodel.LocationCollection
import com.sysato.shared.di.DispatcherIO
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
class SearchLocationViewModel @Inject constructor(
    private val locationApiService: LocationApiService,
    private val favoriteRepository: FavoriteRepository,
    @DispatcherIO private val dispatcherIO: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Null means no result yet or a failed search, so a failure leaves the screen with no list.
     */
    private val _locationCollection: MutableStateFlow<LocationCollection?> = MutableStateFlow(null)
    val locationCollection: StateFlow<LocationCollection?> = _locationCollection.asStateFlow()

    /**
     * Starts true, so a screen shows loading until the first search finishes.
     */
    private val _progress: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val progress: StateFlow<Boolean> = _progress.asStateFlow()

    /**
     * Has no replay, so a navigation event emitted while nothing collects is lost rather than
     * delivered later.
     */
    private val _navigate = MutableSharedFlow<Location>()
    val navigate: SharedFlow<Location> = _navigate.asSharedFlow()

    /**
     * Restores both flows to their initial values: no result, progress shown.
     */
    fun clearViewStates() {
        _locationCollection.value = null
        _progress.value = true
    }

    fun locationsSearchNearByLatitudeLongitudeGet(latitude: Float, longitude: Float) {
        // Cleared synchronously, before the coroutine starts, so stale results vanish as soon as a
        // new search is requested.
        _locationCollection.value = null
        viewModelScope.launch {
            _progress.emit(true)
            locationApiService.getLocationsByLatitudeLongitude(latitude.toDouble(), longitude.toDouble()).onSuccess {
                // The collection is emitted before progress drops, so the list is already set when
                // loading ends.
                _locationCollection.emit(it)
                _progress.emit(false)
            }.onFailure {
                WeatherExceptionHandler.trackException(it)
                _progress.emit(false)
            }
        }
    }

    fun locationsSearchByQueryString(queryString: String) {
        _locationCollection.value = null
        viewModelScope.launch {
            _progress.emit(true)
            locationApiService.getLocationsByQueryString(queryString).onSuccess {
                Timber.tag("LOC_SEARCH").d("getLocationsByQueryString onSuccess ${it.locations.size}")
                _locationCollection.emit(it)
                _progress.emit(false)
            }.onFailure {
                Timber.tag("LOC_SEARCH").d("getLocationsByQueryString onFailure")
                WeatherExceptionHandler.trackException(it)
                _progress.emit(false)
            }
        }
    }

    fun onSearchResultClicked(searchResult: Location) {
        // The repository call runs on the IO dispatcher, and any exception it throws is tracked
        // instead of escaping the coroutine.
        viewModelScope.launch(dispatcherIO) {
            runCatching {
                favoriteRepository.persistOrUpdateFavorite(searchResult)
            }.onFailure {
                WeatherExceptionHandler.trackException(it)
            }.onSuccess {
                // A false return from the repository sends no navigation and is tracked as an
                // invalid result.
                if (it) {
                    _navigate.emit(searchResult)
                } else {
                    WeatherExceptionHandler.trackException("Invalid search result")
                }
            }
        }
    }
}
