/*
 * Turns a device position fix into a Favorite that describes the place, then stores it and
 * publishes it to favoriteFlow. getLocation picks a fix according to RequestMode and compares it
 * with the stored user location. When the location changed, or nothing has been emitted yet, it
 * asks the server for place info through fetchRemoteLocationInfo, which shares one in-flight
 * request per coordinate pair using mutex and jobs. geoCoder may then rename the city and region
 * by reverse geocoding. persistAndEmitLocation stores the result, adding a warn region for
 * non-worker requests, and emits it.
 */
package com.sysato.location.repository

import android.location.Location
import com.sysato.data.datasource.FavoriteDataSource
import com.sysato.data.mapper.toFavoriteUiModel
import com.sysato.data.repository.favorite.FavoriteRegionRepository
import com.sysato.data.service.location.LocationApiService
import com.sysato.data.uimodel.Favorite
import com.sysato.data.util.NetworkRequestSource
import com.sysato.location.exception.NoLocationException
import com.sysato.location.geocoder.LocationGeocoder
import com.sysato.location.manager.LocationPermissionChecker
import com.sysato.location.service.DeviceLocationService
import com.sysato.location.service.LocationRequestPriority
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import com.sysato.shared.util.runSuspendCatchingWithNull
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 *  Repository for accessing location information
 *
 *  It allows to get the city and region for a given geographical point
 */
class LocationRepository internal constructor(
    private val deviceLocationService: DeviceLocationService,
    private val favoriteRegionRepository: FavoriteRegionRepository,
    private val locationApiService: LocationApiService,
    internal val dataSource: FavoriteDataSource,
    private val locationGeocoder: LocationGeocoder,
    private val locationPermissionChecker: LocationPermissionChecker,
    private val featureToggleService: FeatureToggleService,
    internal val dispatcherIO: CoroutineDispatcher
) {
    /**
     * In the shown code, jobs is read and changed only while this lock is held.
     */
    internal val mutex = Mutex()
    /**
     * In-flight server lookups, keyed by the "latitude,longitude" string; inserting a new key
     * first cancels and clears every other entry.
     */
    internal val jobs = mutableMapOf<String, Deferred<Favorite>>()

    /**
     * Null until the first changed result is emitted; while null, getLocation treats every fix as
     * changed.
     */
    private val _favoriteFlow = MutableStateFlow<Favorite?>(null)
    val favoriteFlow: StateFlow<Favorite?> = _favoriteFlow

    /**
     * Gets the user actual location and location info.
     *
     * First it fetches the device's location and compare it with the last stored location.
     * If the location hasn't changed, it uses the location data from the local data source.
     * Otherwise, it fetches the location data from the remote server
     *
     * @param persist Whenever the location should be persisted or not
     * @return a [Result] with a [LocationResponse]
     */
    suspend fun getLocation(
        persist: Boolean,
        requestMode: RequestMode = RequestMode.LAST_LOCATION,
        requestPriority: LocationRequestPriority = LocationRequestPriority.BALANCED_POWER_ACCURACY,
        networkRequestSource: NetworkRequestSource = NetworkRequestSource.MAIN
    ): Result<LocationResponse> = withContext(dispatcherIO) {
        // Read before the device fix so the comparison below uses the previously stored location;
        // a null here makes hasChanged return true.
        val currentLocation = runSuspendCatchingWithNull { dataSource.getUserLocation() }

        // Exceptions from the device fix, the server lookup or requireNotNull below are returned
        // as a failed Result instead of being thrown.
        runCatching {
            val location = when (requestMode) {
                RequestMode.LAST_LOCATION -> deviceLocationService.getLastLocation()
                // Only NoLocationException from the last known fix leads to a fresh request; other
                // exceptions reach runCatching.
                RequestMode.LAST_LOCATION_FALLBACK_TO_CURRENT -> {
                    try {
                        deviceLocationService.getLastLocation()
                    } catch (e: NoLocationException) {
                        deviceLocationService.requestCurrentLocation(requestPriority)
                    }
                }
                RequestMode.CURRENT_LOCATION -> deviceLocationService.requestCurrentLocation(requestPriority)
            }
            // Example: with a stored 52.5,13.4, a new fix of 52.5,13.4 and a non-null flow,
            // changed is false and no server call is made; any difference in either coordinate
            // counts as changed.
            val changed = (_favoriteFlow.value == null) || hasChanged(location, currentLocation?.coordinates)
            // The unchanged branch is reached only when hasChanged returned false, which requires
            // currentLocation and its coordinates to be non-null.
            var favorite = if (changed) {
                // fetches the remote value only if the location has changed
                fetchRemoteLocationInfo(location, networkRequestSource = networkRequestSource).let {
                    // The server's Favorite gets the exact device fix as its coordinates.
                    val serverLocation = it.copy(coordinates = location)
                    serverLocation
                }
            } else {
                // if the location hasn't changed, no need to call the server and uses the local location
                currentLocation
            }

            val result = favorite?.let {
                // geoCoder stores and emits only for changed locations, except on the geocoded
                // path described there.
                val favoriteWithUpdatedLocation = geoCoder(it, networkRequestSource, persist, changed)
                // A missing coordinate is reported but does not fail the call.
                if (favoriteWithUpdatedLocation.coordinates == null) {
                    WeatherExceptionHandler.trackException(
                        "coordinates are null. changed=$changed, favoriteFlowWasNull=${_favoriteFlow.value == null}, currentLocationWasNull=${currentLocation == null}, requestMode=$requestMode, networkRequestSource=$networkRequestSource"
                    )
                }
                favoriteWithUpdatedLocation
            }

            if (result == null) {
                WeatherExceptionHandler.trackException(
                    "favorite is null"
                )
            }

            // requireNotNull throws IllegalArgumentException inside runCatching, so a null result
            // becomes a failed Result.
            LocationResponse(requireNotNull(result), changed)
        }
    }

    /**
     * Reverse geocoding runs only when precise permission is granted and the toggle is on;
     * otherwise, or when geocoding yields null, the server Favorite goes to persistAndEmitLocation
     * with the caller's changed flag.
     */
    private suspend fun geoCoder(
        serverLocation: Favorite,
        networkRequestSource: NetworkRequestSource,
        persist: Boolean,
        changed: Boolean
    ): Favorite {
        val hasPreciseLocationPermission = locationPermissionChecker.hasGrantedPreciseLocationPermission()
        val isReverseGeocodingEnabled = featureToggleService.getState(FeatureToggle.REVERSE_GEOCODING)
        if (!hasPreciseLocationPermission || !isReverseGeocodingEnabled) {
            return persistAndEmitLocation(serverLocation, networkRequestSource, changed, persist)
        }

        val deviceLocation = updateWithReverseGeocodedLocationName(serverLocation) ?: return persistAndEmitLocation(
            serverLocation,
            networkRequestSource,
            changed,
            persist
        )

        // changed is not passed, so its default true applies: a geocoded Favorite is emitted, and
        // stored if persist is set, even when the location was unchanged.
        return persistAndEmitLocation(
            favorite = deviceLocation,
            networkRequestSource = networkRequestSource,
            persist = persist
        )
    }

    private suspend fun updateWithReverseGeocodedLocationName(
        serverLocation: Favorite
    ): Favorite? {
        // Without coordinates there is nothing to geocode; null makes geoCoder fall back to the
        // server Favorite.
        val coordinates = serverLocation.coordinates ?: return null
        val locationName = locationGeocoder.extractLocationName(
            latitude = coordinates.latitude,
            longitude = coordinates.longitude
        ).onFailure {
            // This is a non-local return from the inline onFailure, so getOrThrow below only runs
            // on success.
            return null
        }.getOrThrow()

        // The city takes the headline but keeps its old name when the headline is null; the
        // region's location name becomes the subHeadline or an empty string. A null city or region
        // stays null.
        return serverLocation.copy(
            city = serverLocation.city?.run { copy(name = locationName.headline ?: name) },
            region = serverLocation.region?.copy(
                location = serverLocation.region?.location?.copy(
                    name = locationName.subHeadline ?: "",
                )
            )
        )
    }

    private suspend fun fetchRemoteLocationInfo(
        location: Location,
        networkRequestSource: NetworkRequestSource
    ): Favorite = coroutineScope {
        // Worker requests skip the shared job map and call the server directly in this coroutine.
        if (networkRequestSource == NetworkRequestSource.WORKER) {
            return@coroutineScope getLocationsByLatitudeLongitude(location, networkRequestSource)
        }

        // The key uses the exact double values, so only identical coordinates share a job.
        val latLongKey = "${location.latitude},${location.longitude}"
        val deferred = mutex.withLock {
            // A matching key joins the existing request; a new key cancels all others, so their
            // waiting callers get a CancellationException from await.
            jobs[latLongKey] ?: run {
                jobs.values.forEach { it.cancel() }
                jobs.clear()

                // The job is a child of this call's coroutineScope, so cancelling the first caller
                // also cancels it for later callers that joined it.
                async(dispatcherIO) {
                    getLocationsByLatitudeLongitude(location, networkRequestSource = networkRequestSource)
                }.also {
                    jobs[latLongKey] = it
                }
            }
        }

        // The completion handler cannot suspend, so removing the map entry under the mutex runs in
        // a launched child, started atomically and non-cancellable so that it runs even when the
        // caller was cancelled. Because it is launched inside coroutineScope, this function returns
        // only after the entry is removed.
        deferred.invokeOnCompletion {
            @OptIn(DelicateCoroutinesApi::class)
            launch(
                dispatcherIO,
                CoroutineStart.ATOMIC
            ) {
                withContext(NonCancellable) {
                    mutex.withLock {
                        jobs.remove(latLongKey)
                    }
                }
            }
        }

        // Rethrows the job's exception, or a CancellationException if it was cancelled.
        val favorite = deferred.await()
        favorite
    }

    /**
     * Maps only the first location the server returns; an empty list throws IllegalStateException,
     * and a failed service Result throws from getOrThrow.
     */
    internal suspend fun getLocationsByLatitudeLongitude(
        location: Location,
        networkRequestSource: NetworkRequestSource
    ) = locationApiService.getLocationsByLatitudeLongitude(
        latitude = location.latitude,
        longitude = location.longitude,
        networkRequestSource
    ).getOrThrow().locations.firstOrNull()?.let {
        location.latitude = location.latitude
        location.longitude = location.longitude
        it.toFavoriteUiModel(location)
    } ?: error("No location info retrieved from the server")

    /**
     * An unchanged Favorite is returned without storing or emitting; a changed one with persist
     * false is emitted but not stored.
     */
    private suspend fun persistAndEmitLocation(
        favorite: Favorite,
        networkRequestSource: NetworkRequestSource,
        changed: Boolean = true,
        persist: Boolean = true,
    ): Favorite {
        if (!changed) {
            return favorite
        } else if (persist) {
            // worker requests persist the location without a warn region lookup
            val favoriteToPersist = if (networkRequestSource == NetworkRequestSource.WORKER) {
                favorite
            } else {
                favorite.coordinates?.let { coordinates ->
                    val warnRegion = runCatching {
                        favoriteRegionRepository
                            .fetchWarningRegion(
                                latitude = coordinates.latitude,
                                longitude = coordinates.longitude
                            )
                            .getOrNull()
                    }
                        .onFailure {
                            Timber.w(it, "Failed to fetch warn region for auto-location")
                        }
                        .getOrNull()

                    if (warnRegion == null) {
                        favorite
                    } else {
                        Timber.d("Fetched warn region for auto-location: $warnRegion")
                        // Only the stored copy carries warnRegionId.
                        favorite.copy(warnRegionId = warnRegion)
                    }
                } ?: favorite
            }

            dataSource.persistAutoLocation(
                favorite = favoriteToPersist
            )
        }

        // Emits and returns the Favorite without the warn region id, even when the stored copy has
        // one.
        _favoriteFlow.emit(favorite)
        return favorite
    }

    /**
     * Returns true if [location] and [other] points doesn't match
     */
    private fun hasChanged(location: Location, other: Location?): Boolean {
        // No previous location counts as a change.
        if (other == null) return true

        val newLocation = location.latitude to location.longitude
        val previousLocation = other.latitude to other.longitude

        // Pair equality compares the doubles exactly, so no distance tolerance applies.
        return newLocation != previousLocation
    }

    /**
     * LAST_LOCATION uses only the last known fix, the fallback mode requests a fresh fix when none
     * is known, and CURRENT_LOCATION always requests one with the given priority.
     */
    enum class RequestMode {
        LAST_LOCATION,
        LAST_LOCATION_FALLBACK_TO_CURRENT,
        CURRENT_LOCATION;
    }
}
