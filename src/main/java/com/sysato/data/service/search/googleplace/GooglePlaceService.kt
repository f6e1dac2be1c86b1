package com.sysato.data.service.search.googleplace

import com.google.android.libraries.places.api.model.Place
import com.sysato.data.service.search.SearchService
import com.sysato.data.uimodel.Location

interface GooglePlaceService : SearchService {
    /**
     * Converts an already-fetched Place; unlike getLocationByPlaceId, returns a Location directly
     * instead of a Result.
     */
    suspend fun getLocationFromPlace(place: Place): Location?

    /**
     * Retrieves a location based on its Google Place ID.
     *
     * @param placeId The unique identifier for the place.
     * @return A [Result] containing the [Location] if successful, or a failure otherwise.
     */
    suspend fun getLocationByPlaceId(placeId: String): Result<Location>
}
