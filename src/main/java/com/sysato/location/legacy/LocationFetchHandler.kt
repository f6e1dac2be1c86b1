/*
 * Looks up a search location for a device position through LocationApiService and reports it to a
 * single callback. When there is no data connection, or the immediate attempt throws, it falls
 * back to a WorkManager retry job. The location and callback are kept as shared state so that the
 * retry job can call retryPreviousFetch later. fetch must run first to set them, and reset clears
 * them and cancels any queued job.
 */
package com.sysato.location.legacy

import android.content.Context
import android.location.Location

import com.sysato.androidclient.utils.hasDataConnection
import com.sysato.data.service.location.LocationApiService
import com.sysato.data.uimodel.SearchLocation
import com.sysato.data.util.DataFetchingError
import com.sysato.location.legacy.exception.SearchResultException
import com.sysato.shared.di.DispatcherIO
import com.sysato.shared.di.DispatcherMain
import com.sysato.shared.exception.tracking.WeatherExceptionHandler

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The single instance holds at most one pending request at a time.
 */
@Singleton
class LocationFetchHandler @Inject constructor(
    private val context: Context,
    private val retryJobScheduler: LocationFetchRetryJob.Scheduler,
    private val locationApiService: LocationApiService,
    @DispatcherIO private val dispatcherIO: CoroutineDispatcher,
    @DispatcherMain private val dispatcherMain: CoroutineDispatcher,
) {
    /**
     * These fields form the pending request: fetch sets both, reset clears both, and
     * retryPreviousFetch acts only when both are non-null.
     */
    private var location: Location? = null
    private var callback: LocationFetchCallback? = null

    /**
     * Starts a new request and drops any earlier pending one. For example, with a data connection
     * the lookup is launched at once; without one, a retry job is queued to run once the network
     * is connected.
     */
    fun fetch(location: Location, locationFetchCallback: LocationFetchCallback) {
        // This runs before the new values are stored, so the cancelled job and cleared fields
        // belong only to the previous request.
        reset()
        this.callback = locationFetchCallback
        this.location = location

        if (context.hasDataConnection()) {
            try {
                retryPreviousFetch()
            } catch (e: SearchResultException) {
                retryJobScheduler.scheduleJob()
            }
        } else {
            retryJobScheduler.scheduleJob()
        }
    }

    @Throws(SearchResultException::class)
    fun retryPreviousFetch() {
        try {
            if (location != null && callback != null) {
                // This call only launches the coroutine and returns, and the result arrives later
                // on the callback. The reset below therefore clears the fields while the request
                // is still in flight.
                fetchLocationFromRwds(location!!, callback!!)
                reset()
            } else {
                // Reached when nothing is pending, for example when the retry job runs after a
                // request was already launched and reset.
                WeatherExceptionHandler.trackException("LocationFetchHandler.fetchLocation() with geoHash==null")
            }
        } catch (searchResultException: SearchResultException) {
            // Reports the failure to the pending callback and then rethrows, so the caller can
            // also react by scheduling or retrying.
            callback?.onFailure(searchResultException)
            throw searchResultException
        }
    }

    @Throws(SearchResultException::class)
    private fun fetchLocationFromRwds(location: Location, callback: LocationFetchCallback) {
        CoroutineScope(dispatcherIO).launch {
            // Coordinates are narrowed from Double to Float for the API call.
            val searchResult = locationApiService.getLocationsByLatitudeLongitude(location.latitude.toFloat(), location.longitude.toFloat())
            searchResult
                .onSuccess { response ->
                    withContext(dispatcherMain) {
                        // An empty result is reported as a failure instead of a found location
                        response.searchLocations.firstOrNull()?.let { callback.onSuccess(it) }
                            ?: callback.onFailure(SearchResultException(DataFetchingError.EMPTY_RESPONSE))
                    }
                }
                .onFailure { error ->
                    withContext(dispatcherMain) {
                        // Any API error is mapped to a DataFetchingError and delivered on the main
                        // dispatcher, like the success path.
                        callback.onFailure(SearchResultException(DataFetchingError.createFrom(error)))
                    }
                }
        }
    }

    private fun reset() {
        location = null
        callback = null
        // Cancelling the unique job keeps a stale retry from running against a newer request or
        // against empty state.
        retryJobScheduler.cancelJob()
    }

    interface LocationFetchCallback {
        fun onSuccess(searchResult: SearchLocation)
        fun onFailure(exception: SearchResultException)
    }
}
