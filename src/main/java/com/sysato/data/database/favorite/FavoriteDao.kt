/*
 * Reads and writes saved favorites in the MY_FAVORITE table through Room, with FavoriteType values
 * converted by FavoriteTypeConverter. Suspend methods run single queries or writes. The Flow
 * methods emit again whenever the table changes. persistAutoLocation combines the duplicate
 * cleanup, the user-location lookup and the insert into one transaction, so at most one
 * user-location row is left.
 */
package com.sysato.data.database.favorite

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.TypeConverters
import androidx.room.Update
import com.sysato.data.database.favorite.model.Favorite
import com.sysato.data.database.favorite.model.FavoriteType
import com.sysato.data.database.favorite.model.FavoriteTypeConverter
import kotlinx.coroutines.flow.Flow

@Dao
@TypeConverters(FavoriteTypeConverter::class)
interface FavoriteDao {

    /**
     * With REPLACE, a row whose key conflicts is removed and the new one inserted; the returned
     * Long is the row id of the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(favorite: Favorite): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateList(favorites: List<Favorite>)

    /**
     * Matches rows by primary key, so a favorite whose id is not stored changes nothing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(favorite: Favorite)

    /**
     * Runs one update per element inside a single transaction; an empty list writes nothing.
     */
    @Transaction
    suspend fun update(favorites: List<Favorite>) {
        favorites.forEach {
            update(it)
        }
    }

    /**
     * Keeps a single user location entry: removes duplicates, then stores the given favorite
     * as the user location, reusing the existing entry's id when there is one.
     */
    @Transaction
    suspend fun persistAutoLocation(favorite: Favorite): Favorite {
        // Cleanup runs first so that getUserLocation can only return the single surviving row.
        deleteAutoLocationDuplicates()

        // With no stored user location, the given favorite's id is kept; if another row already
        // has that id, REPLACE overwrites it.
        val id = getUserLocation()?.id ?: favorite.id

        val autoFavorite = favorite.copy(
            id = id,
            favoriteType = FavoriteType.TYPE_LOCATION,
            isUserLocation = true
        )

        val newId = insertOrUpdate(autoFavorite)

        // Returned as stored, with the id of the stored row.
        return autoFavorite.copy(id = newId)
    }

    @Query("SELECT * FROM MY_FAVORITE WHERE CITY_CODE = :cityCode AND IS_USER_LOCATION = :isUserLocation")
    suspend fun getFavoriteByCityCode(cityCode: String, isUserLocation: Boolean): Favorite?

    @Query("SELECT * FROM MY_FAVORITE WHERE NETATMO_DEVICE_ID = :deviceId")
    suspend fun getFavoriteByExternalId(deviceId: String): Favorite?

    @Query("SELECT * FROM MY_FAVORITE WHERE _id == :id")
    fun getFavoriteById(id: Long): Favorite?

    @Query("SELECT * FROM MY_FAVORITE WHERE IS_USER_LOCATION = 1 LIMIT 1")
    suspend fun getUserLocation(): Favorite?

    @Query("SELECT * FROM MY_FAVORITE ORDER By IS_USER_LOCATION DESC, IS_PINNED DESC, ORDER_NUMBER ASC")
    suspend fun getSortedFavorites(): List<Favorite>

    @Query("SELECT * FROM MY_FAVORITE ORDER By IS_USER_LOCATION DESC, IS_PINNED DESC, ORDER_NUMBER ASC")
    fun getSortedFavoritesUpdates(): Flow<List<Favorite>>

    /**
     * IS_USER_LOCATION is not part of this ordering, so the user location is not necessarily
     * emitted first.
     */
    @Query("SELECT * FROM MY_FAVORITE ORDER By IS_PINNED DESC, ORDER_NUMBER ASC LIMIT 1")
    fun getFirstFavoriteUpdates(): Flow<Favorite?>

    @Query("SELECT COUNT(_id) FROM MY_FAVORITE")
    fun getFavoriteCountUpdates(): Flow<Long>

    @Query("SELECT * FROM MY_FAVORITE WHERE FAVORITE_TYPE = :favoriteType ORDER By IS_USER_LOCATION DESC, IS_PINNED DESC, ORDER_NUMBER ASC")
    suspend fun getFavoritesByType(favoriteType: FavoriteType): List<Favorite>

    @Query("DELETE FROM MY_FAVORITE WHERE _id = :id")
    suspend fun deleteById(id: Long)

    @Query("DELETE FROM MY_FAVORITE WHERE NETATMO_DEVICE_ID = :deviceId")
    suspend fun deleteByExternalId(deviceId: String)

    @Query("DELETE FROM MY_FAVORITE")
    suspend fun deleteAll()

    @Query("DELETE FROM MY_FAVORITE WHERE IS_USER_LOCATION=1")
    suspend fun deleteAutoLocation()

    /**
     * The subquery keeps the lowest id per IS_USER_LOCATION group; for example, user-location rows
     * 3, 7 and 9 leave only 3.
     */
    @Query("DELETE FROM MY_FAVORITE WHERE IS_USER_LOCATION=1 AND _id NOT IN (SELECT min(_id) FROM MY_FAVORITE GROUP BY IS_USER_LOCATION)")
    suspend fun deleteAutoLocationDuplicates()
}
