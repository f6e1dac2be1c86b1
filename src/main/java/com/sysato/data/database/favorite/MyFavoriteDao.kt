/*
 * Room DAO with blocking calls on the MY_FAVORITE table. It covers sorted reads, lookups by city
 * code, region, id or device id, inserts and updates that replace on conflict, and deletes,
 * including removal of duplicate user-location rows.
 */
package com.sysato.data.database.favorite

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.sysato.data.database.favorite.model.Favorite

@Dao
@Deprecated(message = "use suspending FavoriteDao")
interface MyFavoriteDao {

    /**
     * The user-location row comes first, then pinned rows, then the rest by ORDER_NUMBER. LIMIT
     * cuts the list after sorting.
     */
    @Query("SELECT * FROM MY_FAVORITE ORDER By IS_USER_LOCATION DESC, IS_PINNED DESC, ORDER_NUMBER ASC LIMIT :limit")
    fun getSortedFavorites(limit: Int): List<Favorite>

    /**
     * The subquery gives the smallest _id for each IS_USER_LOCATION value, so only the oldest
     * user-location row survives. Example: user-location rows with ids 3, 7 and 9 leave only row
     * 3.
     */
    @Query("DELETE FROM MY_FAVORITE WHERE IS_USER_LOCATION=1 AND _id NOT IN (SELECT min(_id) FROM MY_FAVORITE GROUP BY IS_USER_LOCATION)")
    fun deleteAutoLocationDuplicates()

    @Query("DELETE FROM MY_FAVORITE")
    fun deleteAll()

    /**
     * LIKE treats % and _ in the argument as wildcards. Without them it acts as a match that
     * ignores ASCII case.
     */
    @Query("SELECT * FROM MY_FAVORITE WHERE CITY_CODE LIKE :cityCode")
    fun getFavoritesForCityCode(cityCode: String): List<Favorite>

    @Query("SELECT * FROM MY_FAVORITE WHERE IS_USER_LOCATION = 1")
    fun getFavoritesForUserLocation(): List<Favorite>

    @Query("SELECT * FROM MY_FAVORITE WHERE POLLEN_REGION_ID = :pollenRegionId ORDER By POLLEN_REGION_NAME ASC")
    fun getPollenRegionsById(pollenRegionId: String): List<Favorite>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM MY_FAVORITE WHERE _id = :id")
    fun getMyFavoritesById(id: Long): Favorite?

    @Query("SELECT * FROM MY_FAVORITE WHERE CITY_CODE = :cityCode AND IS_USER_LOCATION = :isUserLocation")
    fun getFavoriteByCityCodeAndUserLocation(cityCode: String, isUserLocation: Boolean): Favorite?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg favorite: Favorite)

    /**
     * Rows are matched by primary key; a Favorite with no matching row is skipped.
     */
    @Delete
    fun delete(vararg favorite: Favorite)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(favorite: Favorite)

    /**
     * Get all favorites by type ordered by user location, is pinned, order number
     */
    @Query("SELECT * FROM MY_FAVORITE WHERE FAVORITE_TYPE = :favoriteType ORDER By IS_USER_LOCATION DESC, IS_PINNED DESC, ORDER_NUMBER ASC")
    fun getMyFavoritesByType(favoriteType: Int): List<Favorite>

    /**
     * Returns null when no row matches this device id.
     */
    @Query("SELECT * FROM MY_FAVORITE WHERE NETATMO_DEVICE_ID = :deviceId")
    fun getMyFavoriteByExternalId(deviceId: String): Favorite?

    @Query("SELECT COUNT(_id) FROM MY_FAVORITE")
    fun getCount(): Int
}
