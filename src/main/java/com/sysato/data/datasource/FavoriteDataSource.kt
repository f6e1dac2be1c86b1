package com.sysato.data.datasource

import com.sysato.data.database.favorite.FavoriteDao
import com.sysato.data.database.favorite.model.FavoriteType
import com.sysato.data.mapper.toDBModel
import com.sysato.data.mapper.toUiModel
import com.sysato.data.uimodel.Favorite
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.rx3.rxCompletable
import kotlinx.coroutines.rx3.rxMaybe
import kotlinx.coroutines.rx3.rxSingle
import kotlinx.coroutines.withContext

/**
 * The user's favorite locations (table MY_FAVORITE) as UI models. Lists are sorted user location
 * first, then pinned ones, then by order number. The Rx variants are for Java callers.
 */
class FavoriteDataSource(
    private val favoriteDao: FavoriteDao,
    private val dispatcherIO: CoroutineDispatcher,
) {
    val favoriteCountUpdates: Flow<Long> = favoriteDao.getFavoriteCountUpdates()

    fun getFavoriteCount(): Single<Long> = rxSingle(dispatcherIO) { favoriteCountUpdates.first() }

    val firstFavoriteUpdates: Flow<Favorite> = favoriteDao.getFirstFavoriteUpdates().mapNotNull { it?.toUiModel() }

    suspend fun getSortedFavorites(includeUserLocation: Boolean = false): List<Favorite> = withContext(dispatcherIO) {
        favoriteDao.getSortedFavorites()
            .filter { includeUserLocation || !it.isUserLocation }
            .map { it.toUiModel() }
    }

    fun getSortedLocationsUpdates(includeUserLocation: Boolean = false): Flow<List<Favorite>> =
        favoriteDao.getSortedFavoritesUpdates()
            .map { list -> list.filter { includeUserLocation || !it.isUserLocation }.map { it.toUiModel() } }
            .distinctUntilChanged()

    fun getSortedFavoritesRx(includeUserLocation: Boolean): Single<List<Favorite>> =
        rxSingle(dispatcherIO) { getSortedFavorites(includeUserLocation) }

    suspend fun getLocationsByType(type: FavoriteType): List<Favorite> = withContext(dispatcherIO) {
        favoriteDao.getFavoritesByType(type).map { it.toUiModel() }
    }

    suspend fun getUserLocation(): Favorite? = withContext(dispatcherIO) {
        favoriteDao.getUserLocation()?.toUiModel()
    }

    fun getUserLocationRx(): Maybe<Favorite> = rxMaybe(dispatcherIO) { getUserLocation() }

    suspend fun getFavoriteByCityCode(cityCode: String, isUserLocation: Boolean = false): Favorite? =
        withContext(dispatcherIO) { favoriteDao.getFavoriteByCityCode(cityCode, isUserLocation)?.toUiModel() }

    fun getFavorite(id: Long): Favorite? = favoriteDao.getFavoriteById(id)?.toUiModel()

    /**
     * The stored state of the given favorite, or null when it was deleted meanwhile.
     */
    suspend fun getUpToDateVersion(favorite: Favorite): Favorite? = withContext(dispatcherIO) {
        favorite.id?.let { favoriteDao.getFavoriteById(it)?.toUiModel() }
    }

    /**
     * Inserts or replaces the favorite; the result holds its row id.
     */
    suspend fun persist(favorite: Favorite): Result<Long> = withContext(dispatcherIO) {
        runCatching {
            if (favorite.isUserLocation) {
                favoriteDao.persistAutoLocation(favorite.toDBModel()).id ?: error("No id for the user location")
            } else {
                favoriteDao.insertOrUpdate(favorite.toDBModel())
            }
        }
    }

    /**
     * Stores the favorite as the single user location; the result is the stored entry.
     */
    suspend fun persistAutoLocation(favorite: Favorite): Favorite = withContext(dispatcherIO) {
        favoriteDao.persistAutoLocation(favorite.toDBModel()).toUiModel()
    }

    fun persistRx(favorites: List<Favorite>): Completable =
        rxCompletable(dispatcherIO) { favoriteDao.updateList(favorites.map { it.toDBModel() }) }

    /**
     * Stores the favorites with order numbers following their position in the list.
     */
    fun reorderAndPersistRx(favorites: List<Favorite>): Completable =
        rxCompletable(dispatcherIO) { favoriteDao.updateList(favorites.mapIndexed { index, favorite -> favorite.toDBModel(orderNumber = index) }) }

    suspend fun update(favorite: Favorite) = withContext(dispatcherIO) { favoriteDao.update(favorite.toDBModel()) }

    suspend fun delete(favorite: Favorite) = withContext(dispatcherIO) { favorite.id?.let { favoriteDao.deleteById(it) } }

    suspend fun deleteUserLocation() = withContext(dispatcherIO) { favoriteDao.deleteAutoLocation() }

    suspend fun deleteAutoLocationDuplicates() = withContext(dispatcherIO) { favoriteDao.deleteAutoLocationDuplicates() }

    suspend fun deleteByExternalId(externalId: String) = withContext(dispatcherIO) { favoriteDao.deleteByExternalId(externalId) }

    suspend fun deleteAll() = withContext(dispatcherIO) { favoriteDao.deleteAll() }
}
