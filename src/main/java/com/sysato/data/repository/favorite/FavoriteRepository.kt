/*
 * Keeps stored favorites in step with the location service and the warning regions.
 * refreshLocations starts one child coroutine per location-type favorite, waits for all of them
 * and then updates the warning regions. persistOrUpdateFavorite turns a search result into a
 * favorite that carries its warning region. It then updates a stored favorite with the same names
 * or inserts a new one ahead of the others. App updates and language changes both lead to
 * refreshLocations, and an app update first removes auto-location duplicates.
 */
package com.sysato.data.repository.favorite

import com.sysato.data.database.favorite.model.FavoriteType
import com.sysato.data.datasource.FavoriteDataSource
import com.sysato.data.datasource.widgetSettings.WidgetSettingsDataSource
import com.sysato.data.mapper.isValid
import com.sysato.data.mapper.toFavoriteUiModel
import com.sysato.data.preferences.PushPreferencesForNewLocations
import com.sysato.data.service.location.LocationApiService
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.Location
import com.sysato.data.uimodel.name
import com.sysato.data.uimodel.regionName
import com.sysato.shared.appupdate.AppUpdateConsumer
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import timber.log.Timber

class FavoriteRepository(
    private val locationApiService: LocationApiService,
    private val favoriteDataSource: FavoriteDataSource,
    private val pushPreferences: PushPreferencesForNewLocations,
    val favoriteRegionRepository: FavoriteRegionRepository,
    private val widgetSettingsDataSource: WidgetSettingsDataSource,
) : AppUpdateConsumer {

    /**
     * The warning regions are updated only after every launched refresh has joined. If one child
     * throws, coroutineScope cancels the other children and rethrows the exception.
     */
    suspend fun refreshLocations() =
        coroutineScope {
            favoriteDataSource.getSortedFavorites()
                .filter { it.favoriteType == FavoriteType.TYPE_LOCATION }
                .map { favorite -> launch { refreshLocation(favorite) } }
                .joinAll()
            favoriteRegionRepository.updateWarningRegions()
        }

    /**
     * A favorite without coordinates, or a failed lookup, is skipped without tracking. The first
     * returned location is merged into the favorite and stored even when its city name is empty.
     * That case is only tracked after the update.
     */
    internal suspend fun refreshLocation(favorite: Favorite) {
        val coordinates = favorite.coordinates ?: return
        val locationCollection = locationApiService.getLocationsByLatitudeLongitude(coordinates.latitude, coordinates.longitude)
            .getOrNull() ?: return
        val location = locationCollection.locations.firstOrNull()
        if (location == null) {
            WeatherExceptionHandler.trackException("FavoriteRepository | No location found for coordinates")
            return
        }
        favoriteDataSource.update(favorite.mergeWith(location))
        if (location.city.name.isNullOrEmpty()) {
            WeatherExceptionHandler.trackException("Received favorite with empty name at FavoriteRepository $location")
        }
    }

    /**
     * Unlike refreshLocations, this includes the user location and leaves the warning regions
     * untouched.
     */
    suspend fun updateFavoritesIfNameEmpty() =
        coroutineScope {
            favoriteDataSource.getSortedFavorites(includeUserLocation = true)
                .filter { it.name.isNullOrEmpty() }
                .map { favorite -> launch { refreshLocation(favorite) } }
                .joinAll()
        }

    /**
     * Returns false only when the search result cannot become a favorite. A no-op, an update and
     * an insert all return true.
     */
    suspend fun persistOrUpdateFavorite(searchResult: Location): Boolean {
        val favoriteToPersist = enrichSearchLocationWithWarningsAndPollenRegions(searchResult) ?: return false
        val favorites = favoriteDataSource.getSortedFavorites()
        // Matching compares only the city, region and country names and never matches the user
        // location. Two different places with equal names are therefore treated as one favorite.
        val matchingExistingFavorite = favorites.find { favorite ->
            if (favorite.isUserLocation) return@find false
            val namesMatch = favoriteToPersist.city?.name == favorite.city?.name &&
                favoriteToPersist.regionName == favorite.regionName &&
                favoriteToPersist.country?.name == favorite.country?.name
            namesMatch
        }
        when {
            matchingExistingFavorite == favoriteToPersist ->
                Timber.v("persist() | favoriteToPersist.matches(parsedSearchResult) | nothing to do")
            // The stored id is kept so the update replaces the matched row instead of adding a new
            // one.
            matchingExistingFavorite != null ->
                favoriteDataSource.update(favoriteToPersist.copy(id = matchingExistingFavorite.id))

            // New favorites are placed in front of all existing ones
            else -> favoriteDataSource.persist(
                withWarnPushFlag(
                    favoriteToPersist.copy(
                        orderNumber = (favorites.minOfOrNull { it.orderNumber } ?: 1) - 1,
                    ),
                ),
            )
        }
        return true
    }

    /**
     * The result is null for an invalid search result, a missing coordinate or a failed
     * conversion. A failed warning-region fetch is tracked, but the favorite is still built, with
     * a null warnRegionId.
     */
    private suspend fun enrichSearchLocationWithWarningsAndPollenRegions(searchResult: Location): Favorite? {
        if (!searchResult.isValid() || searchResult.coordinates == null) {
            return null
        }
        val coordinates = searchResult.coordinates ?: return null
        val latitude = coordinates.latitude
        val longitude = coordinates.longitude
        return coroutineScope {
            // The result is awaited right away, so this step runs to completion before the
            // favorite is built.
            val deferredWarnRegion = async { favoriteRegionRepository.fetchWarningRegion(latitude, longitude) }
            val warnRegion = deferredWarnRegion.await()
            warnRegion.onFailure { WeatherExceptionHandler.trackException(it) }

            searchResult.toFavoriteUiModel()?.copy(warnRegionId = warnRegion.getOrNull())
        }
    }

    /**
     * Only location-type favorites that are not the user location take the push flag from the
     * preferences. All others are returned unchanged.
     */
    private fun withWarnPushFlag(favorite: Favorite): Favorite {
        if (favorite.favoriteType != FavoriteType.TYPE_LOCATION || favorite.isUserLocation) {
            return favorite
        }
        return favorite.copy(isWarnPushEnabled = pushPreferences.isNewLocationsEnabled)
    }

    suspend fun deleteAll() {
        favoriteDataSource.deleteAll()
    }

    suspend fun delete(favorite: Favorite) {
        favoriteDataSource.delete(favorite)
    }

    /**
     * The lookup passes false for the user-location flag, so this call never removes the user
     * location.
     */
    suspend fun deleteByCityCode(cityCode: String) {
        favoriteDataSource.getFavoriteByCityCode(cityCode, false)?.let {
            delete(it)
        }
    }

    /**
     * A stored favorite is returned first. Otherwise the favorite is fetched by city code and
     * returned without being stored.
     */
    suspend fun getFavoriteByCityCode(cityCode: String, isUserLocation: Boolean, isNearByLocation: Boolean = false): Favorite? {
        favoriteDataSource.getFavoriteByCityCode(
            cityCode,
            isUserLocation,
        )?.let { return it }
        return locationApiService.getLocationByCityCode(cityCode).getOrNull()?.toFavoriteUiModel()
    }

    suspend fun replaceWithAlternate(old: Favorite, newLocation: Location) {
        val updatedFavorite = old.mergeWith(newLocation)
        favoriteDataSource.update(updatedFavorite)
        // Widget settings are found by the old city code, so they change only when the old
        // favorite had a code.
        old.city?.code?.let {
            widgetSettingsDataSource.updateOnFavouriteChange(it, updatedFavorite)
        }
    }

    override suspend fun onAppUpdate(origin: AppUpdateConsumer.UpdateOrigin) {
        // Duplicates are removed first so that the refresh does not also merge locations into
        // them.
        favoriteDataSource.deleteAutoLocationDuplicates()
        refreshLocations()
    }

    suspend fun onLanguageChanged() {
        refreshLocations()
    }

    fun getFavorite(id: Long) = favoriteDataSource.getFavorite(id)

    suspend fun getUserLocation() = favoriteDataSource.getUserLocation()

    suspend fun getUserLocationWeatherCondition(): Int {
        // Returns -1 when there is no user location or it has no weather condition.
        return favoriteDataSource.getUserLocation()?.weatherCondition ?: -1
    }
}
