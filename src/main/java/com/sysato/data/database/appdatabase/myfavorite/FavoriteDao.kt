/*
 * Suspending and Flow-based Room access to MY_FAVORITE, with lookups by id, city code or
 * user-location flag, plus inserts, updates, deletes and a count. Sorted reads put user-location
 * rows first, then pinned rows, then ascending ORDER_NUMBER. The Flow variants emit again whenever
 * Room sees the table change, while the suspend variants return one snapshot.
 */
package com.sysato.data.database.appdatabase.myfavorite

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite
import kotlinx.coroutines.flow.Flow

@Dao
interface FavoriteDao {

    @Query("SELECT * FROM MY_FAVORITE WHERE _id = :id")
    suspend fun getFavoriteById(id: Long): MyFavorite?

    @Query("SELECT * FROM MY_FAVORITE WHERE IS_USER_LOCATION = 1 LIMIT 1")
    suspend fun getUserLocation(): MyFavorite?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(myFavorite: MyFavorite): Long

    /**
     * Matching on the flag as well keeps a user-location row apart from an ordinary favorite that
     * has the same city code.
     */
    @Query("SELECT * FROM MY_FAVORITE WHERE CITY_CODE = :cityCode AND IS_USER_LOCATION = :isUserLocation")
    suspend fun getFavoriteByCityCode(cityCode: String, isUserLocation: Boolean): MyFavorite?

    @Delete
    suspend fun delete(vararg myFavorite: MyFavorite)

    @Query("SELECT * FROM MY_FAVORITE ORDER By IS_USER_LOCATION DESC, IS_PINNED DESC, ORDER_NUMBER ASC")
    fun getSortedFavoritesUpdates(): Flow<List<MyFavorite>>

    @Query("SELECT * FROM MY_FAVORITE ORDER By IS_USER_LOCATION DESC, IS_PINNED DESC, ORDER_NUMBER ASC")
    suspend fun getSortedFavorites(): List<MyFavorite>?

    @Query("SELECT * FROM MY_FAVORITE WHERE IS_USER_LOCATION = 1 LIMIT 1")
    fun getUserLocationUpdates(): Flow<MyFavorite?>

    /**
     * Unlike getUserLocationUpdates, this emits every user-location row, so duplicates stay
     * visible here.
     */
    @Query("SELECT * FROM MY_FAVORITE WHERE IS_USER_LOCATION = 1")
    fun getUserLocationsUpdates(): Flow<List<MyFavorite>?>

    /**
     * Keeps only the lowest _id among rows with IS_USER_LOCATION = 1. For example, ids 3, 7 and 9
     * leave only 3. Rows with the flag 0 are not touched.
     */
    @Query("DELETE FROM MY_FAVORITE WHERE IS_USER_LOCATION=1 AND _id NOT IN (SELECT min(_id) FROM MY_FAVORITE GROUP BY IS_USER_LOCATION)")
    suspend fun deleteAutoLocationDuplicates()

    @Query("DELETE FROM MY_FAVORITE")
    suspend fun deleteAll()

    @Query("DELETE FROM MY_FAVORITE WHERE _id = :id")
    suspend fun deleteById(id: Long)

    @Query("SELECT COUNT(_id) FROM MY_FAVORITE")
    suspend fun getCount(): Int?

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(myFavorite: MyFavorite)
}
