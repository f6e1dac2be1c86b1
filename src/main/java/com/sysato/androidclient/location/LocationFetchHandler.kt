package com.sysato.androidclient.location

import android.content.Context

import ch.hsr.geohash.GeoHash

import com.sysato.androidclient.utils.hasDataConnection
import com.sysato.androidclient.widgets.error.SearchResultException
import com.sysato.data.service.location.LocationApiService
import com.sysato.data.uimodel.SearchLocation
import com.sysato.data.util.DataFetchingError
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
 * Handles the fetch of information about a place identified by a [GeoHash].
 * In case of a failure, a retry is triggered which runs whenever the app has a Data connection.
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
     * Set together by fetch and cleared together by reset; retryPreviousFetch only fetches when
     * both are non-null.
     */
    private var geoHash: GeoHash? = null

    private var callback: LocationFetchCallback? = null

    /**
     * Both methods are invoked on the main dispatcher.
     */
    interface LocationFetchCallback {
        fun onSuccess(searchResult: SearchLocation)

        fun onFailure(exception: SearchResultException)
    }

    /**
     * Fetch the location identified by the [GeoHash]
     * If there's no DATA connection just the instantiation of [LocationFetchRetryJob] is done.
     * Will retry on failure if there's a Data connection.
     *
     * @param geoHash Instance of [GeoHash] computed from the location
     */
    fun fetch(
        geoHash: GeoHash,
        locationFetchCallback: LocationFetchCallback
    ) {
        // Clears any earlier request and cancels its pending retry, so only the latest geohash is
        // fetched or retried.
        reset()

        this.callback = locationFetchCallback
        this.geoHash = geoHash

        // Without a connection nothing is fetched now; the scheduled job calls retryPreviousFetch
        // once the network constraint is met.
        if (hasDataConnection(context)) {
            try {
                retryPreviousFetch()
            } catch (exception: SearchResultException) {
                retryJobScheduler.scheduleJob()
            }
        } else {
            retryJobScheduler.scheduleJob()
        }
    }

    /**
     * Set to null and cancel the Retry Job.
     */
    private fun reset() {
        this.geoHash = null
        this.callback = null

        retryJobScheduler.cancelJob()
    }

    /**
     * Runs the stored fetch again; called from [fetch] and when the [LocationFetchRetryJob] runs.
     */
    @Throws(SearchResultException::class)
    fun retryPreviousFetch() {
        try {
            // Copied to locals so the null checks hold and the launched coroutine keeps its values
            // after reset clears the fields.
            val geoHash = geoHash
            val callback = callback
            if (geoHash != null && callback != null) {
                fetchLocationFromRwds(geoHash, callback)
                // Runs right after the launch, before the request completes; the coroutine works
                // on its own copies.
                reset()
            } else {
                WeatherExceptionHandler.trackException("LocationFetchHandler.fetchLocation() with geoHash==null")
            }
        } catch (exception: SearchResultException) {
            callback?.onFailure(exception)
            // Rethrown so fetch can schedule a retry and the worker can return retry.
            throw exception
        }
    }

    @Throws(SearchResultException::class)
    private fun fetchLocationFromRwds(
        geoHash: GeoHash,
        locationFetchCallback: LocationFetchCallback
    ) {
        // The request runs on the IO dispatcher; this method returns before it completes.
        CoroutineScope(dispatcherIO).launch {
            // Coordinates are narrowed from Double to Float for the API call.
            val locationResult = locationApiService.getLocationsByLatitudeLongitude(
                latitude = geoHash.originatingPoint.latitude.toFloat(),
                longitude = geoHash.originatingPoint.longitude.toFloat()
            )

            locationResult.onSuccess { searchLocationCollection ->
                withContext(dispatcherMain) {
                    searchLocationCollection.searchLocations.firstOrNull()?.let { locationFetchCallback.onSuccess(it) }
                        ?: locationFetchCallback.onFailure(SearchResultException(DataFetchingError.EMPTY_RESPONSE))
                }
            }

            locationResult.onFailure { failure ->
                withContext(dispatcherMain) {
                    // Stores the request again and schedules the retry job unless a newer request is pending.
                    if (this@LocationFetchHandler.geoHash == null) {
                        this@LocationFetchHandler.geoHash = geoHash
                        callback = locationFetchCallback
                        retryJobScheduler.scheduleJob()
                    }
                    locationFetchCallback.onFailure(
                        SearchResultException(
                            DataFetchingError.createFrom(
                                failure
                            )
                        )
                    )
                }
            }
        }
    }
}
