/*
 * Wraps the Places SDK client to turn text queries into autocomplete predictions mapped to
 * Location values, and to resolve a place id into a Location. A place lookup fetches coordinates
 * with fetchPlace, then locationApiService looks them up, and precisionManager rounds the first
 * result's coordinates. Callback-based SDK tasks become suspend functions through
 * suspendCancellableCoroutine, each resolving to a Result. The init block sets up Places once per
 * process and creates the client and one session token that every autocomplete request shares.
 */
package com.sysato.data.service.search.googleplace

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.sysato.data.mapper.toLocation
import com.sysato.data.service.location.LocationApiService
import com.sysato.data.uimodel.Location
import com.sysato.data.uimodel.skiarea.CombinedSearchResultsItemsSchema
import com.sysato.data.util.PrecisionManager
import com.sysato.data.util.toLocationBias
import com.sysato.shared.util.safeResume
import kotlinx.coroutines.suspendCancellableCoroutine

class GooglePlaceServiceImpl(
    context: Context,
    private val locationApiService: LocationApiService,
    private val precisionManager: PrecisionManager
) : GooglePlaceService {

    private val apiKey = "YOUR_GOOGLE_PLACES_API_KEY"

    private val sessionToken: AutocompleteSessionToken

    private val placesClient: PlacesClient

    init {
        // Places is set up process-wide, so initialization is skipped when another component has
        // already done it; the client below can only be created once it is initialized.
        if (!Places.isInitialized()) {
            Places.initializeWithNewPlacesApiEnabled(context, apiKey)
        }

        // One token is created per service instance and reused for every prediction request this
        // instance sends.
        sessionToken = AutocompleteSessionToken.newInstance()

        placesClient = Places.createClient(context)
    }

    override suspend fun getAutoSuggestSearchKey(
        searchKey: String,
        currentLocation: LatLng?
    ): Result<List<Location>> {
        val placePredictionsResult = getPlacePredictions(searchKey, currentLocation)
        // Failures pass through unchanged; on success each prediction is mapped to a Location, so
        // an empty prediction list gives an empty successful list.
        return placePredictionsResult.map { predictions -> predictions.map { it.toLocation() } }
    }

    override suspend fun getAutoSuggestCombinedSearchKey(
        searchKey: String,
        currentLocation: LatLng?,
        skiAreasLimit: Int
    ): Result<CombinedSearchResultsItemsSchema> {
        return Result.success(CombinedSearchResultsItemsSchema())
    }

    private suspend fun getPlacePredictions(
        query: String,
        currentLocation: LatLng?
    ): Result<List<AutocompletePrediction>> {
        // The bias comes from currentLocation.toLocationBias(), which is called even when
        // currentLocation is null.
        val request =
            FindAutocompletePredictionsRequest.builder()
                .setSessionToken(sessionToken)
                .setLocationBias(currentLocation.toLocationBias())
                .setQuery(query)
                .build()

        // The coroutine stays suspended until the task reports success or failure, and both paths
        // resume it through safeResume.
        return suspendCancellableCoroutine { continuation ->
            placesClient
                .findAutocompletePredictions(request)
                .addOnSuccessListener { response ->
                    continuation.safeResume(Result.success(response.autocompletePredictions))
                }
                .addOnFailureListener { exception ->
                    continuation.safeResume(Result.failure(exception))
                }
        }
    }

    override suspend fun getLocationByPlaceId(placeId: String): Result<Location> {
        // Only LOCATION is requested, so the returned Place carries coordinates but no other
        // details.
        val placeFields =
            listOf(Place.Field.LOCATION)
        val request =
            FetchPlaceRequest.newInstance(placeId, placeFields)

        val placeResult: Result<Place> =
            suspendCancellableCoroutine { continuation ->
                placesClient
                    .fetchPlace(request)
                    .addOnSuccessListener { response -> continuation.safeResume(Result.success(response.place)) }
                    .addOnFailureListener { exception -> continuation.safeResume(Result.failure(exception)) }
            }

        // A fetch failure is forwarded as is; a successful fetch still becomes a failure when the
        // place has no coordinates or the lookup finds no location.
        return placeResult.fold(
            onSuccess = { place ->
                // Round the coordinates to the precision expected by the API
                getLocationFromPlace(place)?.let { location ->
                    location.copy(
                        coordinates = location.coordinates?.apply {
                            // apply writes the rounded values into the coordinates object returned
                            // by getLocationFromPlace, and that same object goes into the copy.
                            latitude = precisionManager.getApiPrecised(latitude).toDouble()
                            longitude = precisionManager.getApiPrecised(longitude).toDouble()
                        }
                    )
                }?.let {
                    Result.success(it)
                } ?: Result.failure(Throwable("No LatLong info"))
            },
            onFailure = { Result.failure(it) }
        )
    }

    override suspend fun getLocationFromPlace(place: Place): Location? {
        // Without coordinates there is nothing to look up, so null is returned at once.
        val latLng = place.location ?: return null
        // Errors from the location service become null through getOrNull, and only the first
        // location in the response is kept.
        return locationApiService
            .getLocationsByLatitudeLongitude(latLng.latitude, latLng.longitude)
            .getOrNull()
            ?.locations
            ?.firstOrNull()
    }
}
