/*
 * Room DAO for the MY_FAVORITE table. It offers lookups by device id, city code, pollen region,
 * type and user-location flag, and a sorted list of all favorites. It also supports bulk insert,
 * update, delete, clear and a count.
 */
package com.sysato.androidclient.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.sysato.androidclient.persistence.MyFavorite

@Dao
interface MyFavoriteDao {
    /**
     * Declared non-null; the query matches on the external device id column.
     */
    @Query("SELECT * FROM MY_FAVORITE WHERE NETATMO_DEVICE_ID = :deviceId")
    fun getMyFavoriteByExternalId(deviceId: String): MyFavorite

    @Query("DELETE FROM MY_FAVORITE")
    fun deleteAll()

    @Query("SELECT COUNT(_id) FROM MY_FAVORITE")
    fun getCount(): Int

    /**
     * Sorts the user-location favorite first, then pinned ones, then by ORDER_NUMBER. For example,
     * pinned with order 5 comes before unpinned with order 1.
     */
    @Query("SELECT * FROM MY_FAVORITE ORDER By IS_USER_LOCATION DESC, IS_PINNED DESC, ORDER_NUMBER ASC")
    fun getSortedFavorites(): MutableList<MyFavorite>

    @Query("SELECT * FROM MY_FAVORITE WHERE POLLEN_REGION_ID = :pollenRegionId ORDER By POLLEN_REGION_NAME ASC")
    fun getPollenRegionsById(pollenRegionId: String): List<MyFavorite>

    /**
     * Within one FAVORITE_TYPE, pinned favorites come first, then ascending ORDER_NUMBER.
     */
    @Query("SELECT * FROM MY_FAVORITE WHERE FAVORITE_TYPE = :favoriteType ORDER By IS_PINNED DESC, ORDER_NUMBER ASC")
    fun getMyFavoritesByType(favoriteType: Int): List<MyFavorite>

    /**
     * Accepts any number of favorites; each one that clashes on a key replaces the existing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg myFavorite: MyFavorite)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(myFavorite: MyFavorite)

    @Delete
    fun delete(vararg myFavorite: MyFavorite)

    /**
     * Uses LIKE, so '%' or '_' inside cityCode act as wildcards, and SQLite LIKE ignores ASCII
     * case.
     */
    @Query("SELECT * FROM MY_FAVORITE WHERE CITY_CODE LIKE :cityCode")
    fun getFavoritesForCityCode(cityCode: String): List<MyFavorite>

    /**
     * Returns every favorite flagged as user location; this can be several rows or none.
     */
    @Query("SELECT * FROM MY_FAVORITE WHERE IS_USER_LOCATION = 1")
    fun getFavoritesForUserLocation(): List<MyFavorite>

    /**
     * Room binds the Boolean as 1 or 0 to compare it with IS_USER_LOCATION.
     */
    @Query("SELECT * FROM MY_FAVORITE WHERE CITY_CODE = :cityCode AND IS_USER_LOCATION = :isUserLocation")
    fun getFavoriteByCityCodeAndUserLocation(cityCode: String, isUserLocation: Boolean): MyFavorite
}
