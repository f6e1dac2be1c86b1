/*
 * Refreshes stored location favorites by looking up their coordinates through the location API and
 * writing the first match back through FavoriteDao. refreshLocationsJavaAdapter serves callers
 * that cannot suspend: it cancels any earlier run, launches refreshLocations on the injected IO
 * dispatcher, then calls onFinish. refreshLocations starts one child coroutine per qualifying
 * favorite and waits for all of them, and each hit goes through updateFavorite to be parsed and
 * saved. The only state kept is refreshLocationsJob.
 */
package com.sysato.androidclient.favorites

import com.sysato.androidclient.utils.SearchHelper
import com.sysato.data.database.appdatabase.myfavorite.FavoriteDao
import com.sysato.data.database.appdatabase.myfavorite.model.FavoriteType
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite
import com.sysato.data.service.location.LocationApiService
import com.sysato.data.uimodel.SearchLocation
import com.sysato.shared.di.DispatcherIO
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

@Singleton
class FavoriteRepository @Inject constructor(
    private val locationApiService: LocationApiService,
    private val favoriteDao: FavoriteDao,
    @DispatcherIO private val processDispatcher: CoroutineDispatcher
) {

    /**
     * Holds the latest adapter-launched refresh so the next call can cancel it; direct calls to
     * refreshLocations neither set it nor check it.
     */
    private var refreshLocationsJob: Job? = null

    /**
     * onFinish runs on the IO dispatcher after all lookups end; if a newer call cancels this job
     * while it is still suspended in refreshLocations, onFinish is skipped.
     */
    fun refreshLocationsJavaAdapter(onFinish: () -> Unit = {}) {
        refreshLocationsJob?.cancel()
        // Creates a new scope on each call, not tied to any lifecycle, so the stored Job is the
        // only handle on it.
        refreshLocationsJob = CoroutineScope(processDispatcher).launch {
            refreshLocations()
            onFinish()
        }
    }

    suspend fun refreshLocations() {
        // coroutineScope returns only after every child finishes; an exception in one child
        // cancels its siblings and is rethrown.
        coroutineScope {
            // Keeps only location favorites that have both coordinates, which is why the !! below
            // holds. For example, three favorites where one lacks a longitude give two lookups,
            // and an empty result makes joinAll return at once.
            favoriteDao.getSortedFavorites()
                .filter {
                    (it.favoriteType == FavoriteType.TYPE_LOCATION && it.latitude != null && it.longitude != null)
                }
                .map { pin ->
                    launch {
                        val response = locationApiService.getLocationsByLatitudeLongitude(
                            latitude = pin.latitude!!.toFloat(),
                            longitude = pin.longitude!!.toFloat()
                        )
                        // A failed response is dropped without tracking, and the favorite stays
                        // unchanged.
                        if (response.isSuccess) {
                            // Only the first returned location is used; an empty list is reported
                            // along with the coordinates instead.
                            val searchLocation = response.getOrThrow().searchLocations.firstOrNull()
                            if (searchLocation != null) {
                                updateFavorite(searchLocation, pin)
                            } else {
                                WeatherExceptionHandler.trackException("FavoriteRepository | No location found for ${pin.latitude} ${pin.longitude}")
                            }
                        }
                    }
                }
                .joinAll()
        }
    }

    private suspend fun updateFavorite(searchLocation: SearchLocation, pin: MyFavorite) {
        val weatherLocation = SearchHelper.parse(searchLocation)
        // When parse returns null the pin is neither changed nor written.
        if (weatherLocation != null) {
            // Mutates the loaded entity in place, then persists it.
            pin.updateFrom(weatherLocation)
            favoriteDao.insertOrUpdate(pin)
        }
    }
}
