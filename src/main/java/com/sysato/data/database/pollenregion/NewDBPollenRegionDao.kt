/*
 * Suspend Room queries over DBPOLLEN_REGION, keeping the same SQL as DBPollenRegionDao so
 * coroutine callers see identical results. Room runs suspend DAO calls off the main thread.
 */
package com.sysato.data.database.pollenregion

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.sysato.data.database.pollenregion.model.DBPollenRegion

@Dao
internal interface NewDBPollenRegionDao {
    /**
     * Clears every region, subscribed ones included.
     */
    @Query("DELETE FROM DBPOLLEN_REGION")
    suspend fun deleteAll()

    /**
     * Ordered by name for display, e.g. "Berlin" before "Hamburg".
     */
    @Query("SELECT * FROM DBPOLLEN_REGION ORDER BY REGION_NAME ASC")
    suspend fun getDBPollenRegions(): List<DBPollenRegion>

    @Query("SELECT * FROM DBPOLLEN_REGION WHERE REGION_ID =:regionId")
    suspend fun getDBPollenRegionsById(regionId: String): List<DBPollenRegion>

    @Query("SELECT * FROM DBPOLLEN_REGION WHERE IS_SUBSCRIBED = '1' ORDER BY REGION_NAME ASC")
    suspend fun getDBSubscribedPollenRegions(): List<DBPollenRegion>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(dbPollenRegion: DBPollenRegion): Long

    /**
     * Rows are matched by the _id primary key, so an entity whose id is null changes no row.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(dbPollenRegion: DBPollenRegion)

    /**
     * Deletes by _id; calling it with no arguments deletes nothing.
     */
    @Delete
    suspend fun delete(vararg dbPollenRegion: DBPollenRegion)
}
