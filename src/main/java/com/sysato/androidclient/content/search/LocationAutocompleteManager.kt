package com.sysato.androidclient.content.search

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.sysato.data.repository.favorite.FavoriteRepository
import com.sysato.data.service.search.SearchService
import com.sysato.data.uimodel.Location
import com.sysato.data.uimodel.PlaceCode
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocationAutocompleteManager @Inject constructor(
    private val searchService: SearchService,
    private val favoriteRepository: FavoriteRepository,
) {

    /**
     * Holds only the results of the most recent query, and getLocationFromCode looks codes up
     * here.
     */
    private val _autoSuggestLocations = arrayListOf<Location>()

    /**
     * Queries the search service for location suggestions.
     * @param query The query to search for.
     * @return A list of locations, or null if none were returned.
     */
    @Throws(InterruptedException::class)
    fun getLocationSuggestions(query: String): List<Location>? {
        // This call blocks the calling thread, so keep it off the main thread.
        val locationList = runBlocking { searchService.getAutoSuggestSearchKey(query, null) }.getOrNull()
        // Cleared even when the new query returns nothing, so older suggestions are never matched.
        _autoSuggestLocations.clear()
        if (!locationList.isNullOrEmpty()) {
            _autoSuggestLocations.addAll(locationList)
        }
        return locationList
    }

    /**
     * Returns the location suggestion with the given place code.
     *
     * @param code The place code of the location.
     * @return The location suggestion with the matching place code, or null if it was not found.
     */
    fun getLocationFromCode(@PlaceCode code: String): Location? {
        // Returns null for any code that is not in the last result set, including after an empty
        // search.
        return _autoSuggestLocations.firstOrNull { it.city.code == code }
    }

    /**
     * Persists the given autoSuggestLocation as first Favorite and reports the result to the callback.
     * @param autoSuggestLocation The location to persist as a first Favorite.
     * @param cityCodeCallback Gets called with the city code of the added location - or null if it was not persisted.
     */
    fun persistAndOpenLocationOverview(autoSuggestLocation: Location, lifecycleOwner: LifecycleOwner, cityCodeCallback: (String?) -> Unit) {
        val cityCode = autoSuggestLocation.city.code
        // If the owner is destroyed first, the coroutine is cancelled and the callback may never
        // run.
        lifecycleOwner.lifecycleScope.launch {
            val done = favoriteRepository.persistOrUpdateFavorite(autoSuggestLocation)
            cityCodeCallback(if (done) cityCode else null)
        }
    }
}
