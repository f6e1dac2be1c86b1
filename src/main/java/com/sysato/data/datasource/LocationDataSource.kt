/*
 * Exposes saved locations stored through FavoriteDao as LocationInfo values, converting with the
 * toMyFavorite and toFavoriteLocation mappers. Write calls are wrapped in runCatching, so DAO
 * exceptions come back as a failed Result instead of being thrown. Reads are one-shot suspend
 * lookups or Flows that re-map each DAO emission, plus an RxJava Observable bridged from that
 * Flow.
 */
package com.sysato.data.datasource

import com.sysato.data.database.appdatabase.myfavorite.FavoriteDao
import com.sysato.data.database.appdatabase.myfavorite.model.FavoriteType
import com.sysato.data.mapper.toFavoriteLocation
import com.sysato.data.mapper.toMyFavorite
import com.sysato.data.uimodel.LocationInfo
import com.sysato.shared.util.runSuspendCatchingWithNull
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.rxObservable

@Singleton
class LocationDataSource @Inject constructor(
    private val favoriteDao: FavoriteDao
) {
    /** Deletes all saved locations. */
    suspend fun deleteAll() = runCatching {
        favoriteDao.deleteAll()
    }

    suspend fun delete(locationInfo: LocationInfo) = runCatching {
        // A location with no id is passed to deleteById as -1L.
        favoriteDao.deleteById(locationInfo.id ?: -1L)
    }

    /**
     * Reuses an already saved entry with the same city code, so that its ID is kept.
     */
    suspend fun persist(locationInfo: LocationInfo) = runCatching {
        // A failed lookup or a location without a city both yield null here, so toMyFavorite gets
        // no existing entry and the save still proceeds.
        val existingEntry = runSuspendCatchingWithNull {
            val city = locationInfo.location.city ?: return@runSuspendCatchingWithNull null
            favoriteDao.getFavoriteByCityCode(city.code, locationInfo.isUserLocation)
        }
        val favorite = locationInfo.toMyFavorite(existingEntry)
        // The returned copy carries the id reported by insertOrUpdate.
        locationInfo.copy(id = favoriteDao.insertOrUpdate(favorite))
    }

    /**
     * Saves the location, marking it as the user's auto-location.
     * Auto-location duplicates are deleted first and the existing user location entry is updated.
     */
    suspend fun persistAutoLocation(locationInfo: LocationInfo) = runCatching {
        // This runs before getUserLocation so the entry read next reflects the table after
        // duplicate removal.
        favoriteDao.deleteAutoLocationDuplicates()

        val existingUserEntry = favoriteDao.getUserLocation()
        val favorite = locationInfo.toMyFavorite(existingUserEntry).apply {
            // These are set after mapping, so they override whatever toMyFavorite copied.
            isUserLocation = true
            favoriteType = FavoriteType.TYPE_LOCATION
        }
        locationInfo.copy(id = favoriteDao.insertOrUpdate(favorite))
    }

    suspend fun update(locationInfo: LocationInfo) = runCatching {
        // No existing entry is passed, so the row is built from the LocationInfo alone.
        favoriteDao.update(locationInfo.toMyFavorite())
    }

    fun getLocationsUpdates(excludeUserLocation: Boolean = false): Flow<List<LocationInfo>> =
        favoriteDao.getSortedFavoritesUpdates().map { list ->
            list.filter { favorite ->
                // When excluding, entries whose isUserLocation is null are excluded as well.
                if (excludeUserLocation)
                    // For entries flagged true, false and null, only the false one passes.
                    favorite.isUserLocation == false
                else
                    true
            }.map { it.toFavoriteLocation() }
        }

    fun getLocationsUpdatesRx(): Observable<List<LocationInfo>> = rxObservable {
        // Disposing the Observable cancels this collecting coroutine.
        getLocationsUpdates(excludeUserLocation = false).collect { send(it) }
    }

    suspend fun getUserLocation(): LocationInfo? = favoriteDao.getUserLocation()?.toFavoriteLocation()

    /** Emits the user location whenever it changes. */
    fun getUserLocationUpdates() =
        favoriteDao.getUserLocationUpdates().map { it.toFavoriteLocation() }

    suspend fun getFavoriteByCityCode(cityCode: String, isUserLocation: Boolean): LocationInfo? =
        favoriteDao.getFavoriteByCityCode(cityCode, isUserLocation)?.toFavoriteLocation()
}
