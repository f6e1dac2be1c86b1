/*
 * Blocking Room access to MY_FAVORITE, with lookups by id, city code, external device id, type or
 * pollen region, limited sorted lists, inserts, updates and deletes. Each call runs on the
 * caller's thread, and Room by default rejects queries made on the main thread.
 */
package com.sysato.data.database.appdatabase.myfavorite

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite

@Dao
interface MyFavoriteDao {

    @Query("SELECT * FROM MY_FAVORITE WHERE _id = :id")
    fun getMyFavoritesById(id: Long): MyFavorite?

    @Query("SELECT * FROM MY_FAVORITE WHERE CITY_CODE = :cityCode AND IS_USER_LOCATION = :isUserLocation")
    fun getFavoriteByCityCodeAndUserLocation(cityCode: String, isUserLocation: Boolean): MyFavorite?

    @Query("SELECT * FROM MY_FAVORITE WHERE NETATMO_DEVICE_ID = :deviceId")
    fun getMyFavoriteByExternalId(deviceId: String): MyFavorite?

    @Query("SELECT * FROM MY_FAVORITE WHERE FAVORITE_TYPE = :favoriteType ORDER By IS_PINNED DESC, ORDER_NUMBER ASC")
    fun getMyFavoritesByType(favoriteType: Int): List<MyFavorite>

    @Query("SELECT * FROM MY_FAVORITE WHERE POLLEN_REGION_ID = :pollenRegionId ORDER By POLLEN_REGION_NAME ASC")
    fun getPollenRegionsById(pollenRegionId: String): List<MyFavorite>

    /**
     * Uses the same order as the full sorted list: user location, then pinned, then ORDER_NUMBER.
     * The result is cut to the first limit rows, so limit 3 returns at most three.
     */
    @Query("SELECT * FROM MY_FAVORITE ORDER By IS_USER_LOCATION DESC, IS_PINNED DESC, ORDER_NUMBER ASC LIMIT :limit")
    fun getSortedFavorites(limit: Int): List<MyFavorite>

    @Query("SELECT * FROM MY_FAVORITE WHERE IS_USER_LOCATION = 1")
    fun getFavoritesForUserLocation(): List<MyFavorite>

    /**
     * LIKE lets the caller pass % or _ wildcards. Without them, the match follows SQLite LIKE
     * rules, which ignore ASCII case.
     */
    @Query("SELECT * FROM MY_FAVORITE WHERE CITY_CODE LIKE :cityCode")
    fun getFavoritesForCityCode(cityCode: String): List<MyFavorite>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg myFavorite: MyFavorite)

    @Delete
    fun delete(vararg myFavorite: MyFavorite)

    /**
     * Performs the same deduplication as the suspending DAO, keeping the smallest _id among
     * user-location rows.
     */
    @Query("DELETE FROM MY_FAVORITE WHERE IS_USER_LOCATION=1 AND _id NOT IN (SELECT min(_id) FROM MY_FAVORITE GROUP BY IS_USER_LOCATION)") fun deleteAutoLocationDuplicates()

    @Query("SELECT COUNT(_id) FROM MY_FAVORITE") fun getCount(): Int

    @Update(onConflict = OnConflictStrategy.REPLACE) fun update(myFavorite: MyFavorite)

    @Query("DELETE FROM MY_FAVORITE") fun deleteAll()
}
