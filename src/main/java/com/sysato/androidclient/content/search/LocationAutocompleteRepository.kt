/*
 * Finds location suggestions for a search query and turns a place code back into a Location, using
 * either a native or a Google Places search service. getLocationSuggestions fills an in-memory
 * cache, and the native code lookup searches that cache. A code can therefore only resolve
 * natively after a suggestion query has returned it. updateLocation sets the bias that is passed
 * to later suggestion queries. getLocationFromCodeRx offers the lookup as an Rx Single.
 */
package com.sysato.androidclient.content.search

import com.google.android.gms.maps.model.LatLng
import com.sysato.data.mapper.toPlaceIdNamePair
import com.sysato.data.preferences.AppSessionPreferences
import com.sysato.data.service.search.SearchService
import com.sysato.data.service.search.googleplace.GooglePlaceService
import com.sysato.data.uimodel.Location
import com.sysato.data.uimodel.PlaceCode
import com.sysato.location.repository.LocationRepository
import com.sysato.location.repository.LocationSuccess
import com.sysato.shared.di.GlobalScope
import com.sysato.tracking.optimizely.OptimizelyCore
import com.sysato.tracking.optimizely.OptimizelyFeature
import com.sysato.tracking.optimizely.OptimizelyFeatureVariable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.rxSingle

@Singleton
class LocationAutocompleteRepository @Inject constructor(
    searchServiceNative: SearchService,
    private val searchServiceGoogle: GooglePlaceService,
    private val locationRepository: LocationRepository,
    sessionPreferences: AppSessionPreferences,
    private val optimizelyCore: OptimizelyCore,
    @GlobalScope private val globalScope: CoroutineScope,
) {

    private var isGoogleApiEnabled = false

    /**
     * The service is chosen once, at construction, from the value isGoogleApiEnabled has then; a
     * missing first-session code becomes -1, which is below the minimum, so the native service is
     * used.
     */
    private val searchService: SearchService = if (
        isGoogleApiEnabled && (sessionPreferences.getFirstSessionCode()
            ?: -1) >= EXPERIMENT_MIN_VERSION_CODE
    ) {
        searchServiceGoogle
    } else {
        searchServiceNative
    }

    private val _autoSuggestLocations = mutableListOf<Location>()
    private var locationBias: LatLng? = null

    private suspend fun getLocationFromCode(@PlaceCode code: String): Location? {
        return if (isGoogleApiEnabled) {
            code.toPlaceIdNamePair()
                .getLocationFromCodeGoogle()
        } else {
            getLocationFromCodeNative(code)
        }
    }

    /**
     * Both parts of the pair are required; the place fetched by id keeps its data, but its city
     * name is replaced with the name carried in the code.
     */
    private suspend fun Pair<String?, String?>.getLocationFromCodeGoogle(): Location? {
        val (id, name) = this
        if (name == null || id == null) return null

        return searchServiceGoogle.getLocationByPlaceId(id).getOrNull()
            ?.run {
                copy(
                    city = city.copy(
                        name = name
                    )
                )
            }
    }

    /**
     * Returns the first cached suggestion whose city code matches, or null if none matches or no
     * query has run yet.
     */
    private fun getLocationFromCodeNative(@PlaceCode code: String): Location? = _autoSuggestLocations.find { it.city.code == code }

    /**
     * A null lookup result makes the Single fail with an IllegalStateException instead of emitting
     * a value.
     */
    fun getLocationFromCodeRx(@PlaceCode code: String): Single<Location> = rxSingle { getLocationFromCode(code) ?: error("Couldn't get location") }

    @Throws(InterruptedException::class)
    fun getLocationSuggestions(query: String): List<Location>? {
        // Blocks the caller; the cache is cleared before it is refilled, so a null or empty result
        // leaves it empty, and null is still returned.
        return searchService.getAutoSuggestSearchKeyBlocking(query, locationBias)
            .also { locations ->
                _autoSuggestLocations.clear()
                if (!locations.isNullOrEmpty())
                    _autoSuggestLocations.addAll(locations)
            }
    }

    fun updateLocation() {
        if (isGoogleApiEnabled && isLocationBiasEnabled()) {
            // Runs asynchronously, so the bias changes only once the location arrives; if the
            // result is not a success with favorite coordinates, the earlier bias stays.
            globalScope.launch {
                (locationRepository.getLocation(false) as? LocationSuccess)
                    ?.favorite
                    ?.coordinates
                    ?.let {
                        locationBias = LatLng(
                            it.latitude,
                            it.longitude
                        )
                    }
            }
        } else {
            locationBias = null
        }
    }

    /**
     * A missing or non-Boolean feature variable counts as disabled.
     */
    private fun isLocationBiasEnabled(): Boolean =
        isGoogleApiEnabled && optimizelyCore.getFeatureVariableResults(
            OptimizelyFeature.LOCATION_SEARCH_GOOGLE_API
        )[OptimizelyFeatureVariable.GOOGLE_PLACE_LOCATION_BIAS] as? Boolean ?: false

    companion object {
        // Minimum first-session version code for using the Google Places search
        private const val EXPERIMENT_MIN_VERSION_CODE =
            1_515_253_199L
    }
}
