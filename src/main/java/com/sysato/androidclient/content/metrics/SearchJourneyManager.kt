/*
 * Collects the terms a user types during one location search, each stamped with its offset from
 * the search start, and hands them with the final selection to SearchJourneyWorker for upload. The
 * feature toggle is read once, at construction, and when it is off every method does nothing.
 * Callers are expected to call onSearchStart, then onSearchQueryEntry for each term, then
 * onLocationSearchCompleted.
 */
package com.sysato.androidclient.content.metrics

import android.content.Context

import com.google.android.gms.maps.model.LatLng
import com.sysato.data.mapper.metrics.AutosuggestBodyJourney
import com.sysato.data.mapper.metrics.AutosuggestBodyWcomdb
import com.sysato.data.mapper.metrics.MetricsAutosuggest
import com.sysato.data.mapper.metrics.MetricsAutosuggestSelection
import com.sysato.data.mapper.metrics.MetricsAutosuggestSettings
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import com.sysato.shared.util.locale.AppLocaleManager

/**
 * Manager class for sending a user search journey.
 * This manager is responsible for storing all entered search queries and timestamps and for sending
 * them via [SearchJourneyWorker].
 * The feature is controlled by @FeatureToggle.LOG_USER_SEARCH_JOURNEY.
 */
class SearchJourneyManager(
    private val context: Context,
    featureToggleService: FeatureToggleService,
    private val appLocaleManager: AppLocaleManager,
) {
    /**
     * Stays 0 until onSearchStart runs, and in that case the stored offsets equal the raw entry
     * timestamps.
     */
    var searchStartTimestamp: Long = 0
    private val logSearchEnabled: Boolean = featureToggleService.getState(FeatureToggle.LOG_USER_SEARCH_JOURNEY)
    val searchJourney = ArrayList<AutosuggestBodyJourney>()

    fun onSearchStart() {
        if (logSearchEnabled) {
            searchStartTimestamp = System.currentTimeMillis()
            // Starting a search discards the terms of any earlier unfinished search.
            clearSearchJourney()
        }
    }

    fun clearSearchJourney() {
        if (logSearchEnabled) {
            searchJourney.clear()
        }
    }

    fun onSearchQueryEntry(term: String, queryEntryTimestamp: Long) {
        if (logSearchEnabled) {
            // Example: a start at 10000 ms and an entry at 10350 ms store an offset of 350.
            val timeSinceSearchStartInMillis = queryEntryTimestamp - searchStartTimestamp
            searchJourney.add(AutosuggestBodyJourney(timeSinceSearchStartInMillis, term))
        }
    }

    fun onLocationSearchCompleted(
        searchSelection: MetricsAutosuggestSelection?,
        searchWcomdb: List<AutosuggestBodyWcomdb>,
        searchType: SearchType,
        recentSearchQuery: String,
        currentLocation: LatLng?
    ) {
        if (logSearchEnabled) {
            // runJob serializes the journey to JSON right away, so clearing the list afterwards
            // does not change the queued payload.
            SearchJourneyWorker.runJob(
                context,
                MetricsAutosuggest(
                    searchJourney,
                    searchSelection,
                    searchWcomdb,
                    MetricsAutosuggestSettings(country = appLocaleManager.country, language = appLocaleManager.language, type = searchType.toString()),
                ),
                recentSearchQuery,
                currentLocation,
            )
        }
    }
}
