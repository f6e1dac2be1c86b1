/*
 * Uploads a search journey in the background through WorkManager. runJob packs the
 * MetricsAutosuggest payload, the last query and the location into the work input as strings.
 * doWork parses them back and, when the GOOGLE_API_IN_NEW_SEARCH toggle is on, replaces the wcomdb
 * list with results from searchService. It then posts the payload via metricsService and clears
 * the manager's journey. Factory builds the worker with the manager and services its constructor
 * requires.
 */
package com.sysato.androidclient.content.metrics

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.sysato.data.mapper.metrics.AutosuggestBodyWcomdb
import com.sysato.data.mapper.metrics.MetricsAutosuggest
import com.sysato.data.service.metrics.MetricsService
import com.sysato.data.service.search.SearchService
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService

class SearchJourneyWorker(
    private val context: Context,
    workerParams: WorkerParameters,
    private val sendJourneyManager: SearchJourneyManager,
    private val metricsService: MetricsService,
    private val searchService: SearchService,
    private val featureToggleService: FeatureToggleService
) : CoroutineWorker(context, workerParams) {

    /**
     * Any exception during parsing, lookup or posting is tracked and ends in Result.failure, which
     * WorkManager does not retry, and the journey is cleared on both paths.
     */
    override suspend fun doWork(): Result {
        return try {
            val recentSearchQuery: String? = inputData.getString(METRICS_RECENT_SEARCH_QUERY)
            val metricsAutoSuggestJson: String? = inputData.getString(METRICS_AUTO_SUGGEST_SELECTION)
            // A missing payload leaves autoSuggestData null, which skips the post below but still
            // reports success.
            val autoSuggestData: MetricsAutosuggest? = if (metricsAutoSuggestJson != null) {
                Gson().fromJson(metricsAutoSuggestJson, MetricsAutosuggest::class.java)
            } else {
                null
            }
            val currentLocation = inputData.getString(METRICS_CURRENT_LOCATION)
            val currentLatLngLocation: LatLng? = if (currentLocation != null) {
                Gson().fromJson(currentLocation, LatLng::class.java)
            } else {
                null
            }

            // Retrieve the list of autosuggest locations from WCOM only if the matching toggle is set to true
            // and a recent search query is present
            val isGoogleAPIInSearchToggle = featureToggleService.getState(FeatureToggle.GOOGLE_API_IN_NEW_SEARCH)
            if (isGoogleAPIInSearchToggle && !recentSearchQuery.isNullOrEmpty()) {
                // On success the lookup's locations replace the wcomdb list sent from the manager;
                // a null list becomes an empty one, and absent coordinates stay null.
                searchService.getAutoSuggestSearchKey(recentSearchQuery, currentLatLngLocation).onSuccess { autoSuggestWcomSearchLocations ->
                    autoSuggestData?.wcomdb = autoSuggestWcomSearchLocations?.map { searchLocation ->
                        AutosuggestBodyWcomdb(
                            cityName = searchLocation.city.name.orEmpty(),
                            latitude = searchLocation.coordinates?.latitude?.toFloat(),
                            longitude = searchLocation.coordinates?.longitude?.toFloat()
                        )
                    } ?: emptyList()
                }
            }

            // Posting happens after the optional lookup, so the uploaded payload carries the
            // replaced wcomdb entries.
            autoSuggestData?.also { metricsService.metricsAutoSuggestPost(it) }
            sendJourneyManager.clearSearchJourney()

            Result.success()
        } catch (throwable: Throwable) {
            sendJourneyManager.clearSearchJourney()
            WeatherExceptionHandler.trackException(throwable)
            sendJourneyManager.clearSearchJourney()
            Result.failure()
        }
    }

    companion object {

        private const val NAME = "SearchJourneyWorker"
        const val METRICS_AUTO_SUGGEST_SELECTION = "input_search_journey_data"
        const val METRICS_RECENT_SEARCH_QUERY = "input_search_journey_recent_query"
        const val METRICS_CURRENT_LOCATION = "input_search_journey_current_location"

        @JvmStatic
        fun runJob(
            context: Context,
            metricsAutosuggest: MetricsAutosuggest,
            recentSearchQuery: String,
            currentLocation: LatLng?
        ) {
            // Failures while building or enqueuing are tracked and swallowed, so the search flow
            // that calls this is never interrupted.
            try {
                // Every value is stored as a string, and doWork reads each back with the same key
                // and Gson type.
                val data = Data.Builder()
                    .putString(METRICS_AUTO_SUGGEST_SELECTION, Gson().toJson(metricsAutosuggest))
                    .putString(METRICS_RECENT_SEARCH_QUERY, recentSearchQuery)
                    .putString(METRICS_CURRENT_LOCATION, Gson().toJson(currentLocation))
                    .build()

                // The NAME tag groups these requests so they can be looked up or cancelled
                // together.
                val request = OneTimeWorkRequest.Builder(SearchJourneyWorker::class.java)
                    .setInputData(data)
                    .addTag(NAME)
                    .build()

                WorkManager.getInstance(context).enqueue(request)
            } catch (e: Exception) {
                WeatherExceptionHandler.trackException(e)
            }
        }
    }

    /**
     * The parameters list featureToggleService before searchService, the reverse of the worker's
     * order, so the positional arguments below must follow the worker's order.
     */
    class Factory(
        private val sendJourneyManager: SearchJourneyManager,
        private val metricsService: MetricsService,
        private val featureToggleService: FeatureToggleService,
        private val searchService: SearchService
    ) : WorkerFactory() {

        /**
         * Returns null for other worker class names, so WorkManager can fall back to another way
         * of creating them.
         */
        override fun createWorker(
            appContext: Context,
            workerClassName: String,
            workerParameters: WorkerParameters
        ): ListenableWorker? =
            when (workerClassName) {
                SearchJourneyWorker::class.java.name -> SearchJourneyWorker(
                    appContext,
                    workerParameters,
                    sendJourneyManager,
                    metricsService,
                    searchService,
                    featureToggleService
                )
                else -> null
            }
    }
}
