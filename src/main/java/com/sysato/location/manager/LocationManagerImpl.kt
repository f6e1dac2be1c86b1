package com.sysato.location.manager

import android.content.Context
import android.location.Location
import com.sysato.data.repository.favorite.FavoriteRegionRepository
import com.sysato.data.uimodel.Favorite
import com.sysato.location.legacy.exception.LocationPermissionMissingException
import com.sysato.location.legacy.exception.LocationServicesDisabledException
import com.sysato.location.model.LocationState
import com.sysato.location.preferences.LocationPreferences
import com.sysato.location.repository.LocationRepository
import com.sysato.location.service.DeviceLocationService
import com.sysato.shared.location.LocationQuerySource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Runs the user-location queries of the app's screens and publishes each query's start and end
 * as a [LocationState]. A query fails at once when the location permission is missing or the
 * device's location provider is off.
 */
class LocationManagerImpl(
    private val context: Context,
    private val preferences: LocationPreferences,
    private val locationRepository: LocationRepository,
    private val locationPermissionChecker: LocationPermissionChecker,
    private val favoriteRepository: FavoriteRegionRepository,
    private val deviceLocationService: DeviceLocationService,
    private val locationSettingsManager: LocationSettingsManager,
) : LocationManager {

    override var favorite: Favorite? = null

    private val runningSources = mutableSetOf<LocationQuerySource>()

    override val isQueryRunning: Boolean
        get() = synchronized(runningSources) { runningSources.isNotEmpty() }

    /**
     * The last found location, or the one stored by an earlier run of the app.
     */
    override val location: Location?
        get() = favorite?.coordinates ?: preferences.tryGetLocationFromCache()

    private val _locationSharedFlow = MutableSharedFlow<LocationState>(replay = 1)
    override val locationSharedFlow: SharedFlow<LocationState> = _locationSharedFlow.asSharedFlow()

    override fun setHasAskedForLocationPermission() = preferences.setHasAskedForLocationPermission()

    override suspend fun requestLocationUpdate(source: LocationQuerySource) {
        // The onboarding asks only once the user allowed location there: that choice makes user location active.
        if (source == LocationQuerySource.BOARDING) preferences.setUserLocationActive()
        _locationSharedFlow.emit(state(source, running = true))
        val result = when {
            !locationPermissionChecker.hasGrantedLocationPermission() ->
                Result.failure(LocationPermissionMissingException(source))
            !deviceLocationService.isLocationActive() -> Result.failure(LocationServicesDisabledException(source))
            else -> try {
                locationRepository.getLocation(
                    persist = true,
                    requestMode = LocationRepository.RequestMode.LAST_LOCATION_FALLBACK_TO_CURRENT,
                ).map { it.favorite.copy(isUserLocation = true) }
            } catch (e: CancellationException) {
                // A caller that goes away (its screen finished) still ends the query, or its source stays running.
                withContext(NonCancellable) { _locationSharedFlow.emit(state(source, running = false)) }
                throw e
            }
        }
        result.onSuccess { found ->
            favorite = found
            found.coordinates?.let(preferences::storeLocation)
        }.onFailure { Timber.tag(LocationManager.LOC_TAG).d(it, "location query from %s failed", source) }
        _locationSharedFlow.emit(state(source, running = false, throwable = result.exceptionOrNull()))
    }

    private fun state(source: LocationQuerySource, running: Boolean, throwable: Throwable? = null): LocationState {
        val sources = synchronized(runningSources) {
            if (running) runningSources.add(source) else runningSources.remove(source)
            runningSources.toSet()
        }
        return LocationState(
            isRunning = sources.isNotEmpty(),
            favorite = favorite,
            runningForSources = sources,
            source = source,
            throwable = throwable,
        )
    }

    override fun setUserLocationActive() = preferences.setUserLocationActive()

    override fun setUserLocationInactive() = preferences.setUserLocationInactive()

    override fun setUserLocationVisible() = preferences.setUserLocationVisible()

    override fun setUserLocationInvisible() = preferences.setUserLocationInvisible()
}
