/*
 * Room DAO for the pollen region table: reads sorted by REGION_NAME, lookups by id or subscription
 * flag, and insert, update, delete and clear.
 */
package com.sysato.androidclient.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.sysato.androidclient.content.pollen.impl.DBPollenRegion

@Dao
interface DBPollenRegionDao {

    @Query("SELECT * FROM DBPOLLEN_REGION ORDER BY REGION_NAME ASC")
    fun getDBPollenRegions(): List<DBPollenRegion>

    /**
     * Returns a list, empty when nothing matches, rather than a single row.
     */
    @Query("SELECT * FROM DBPOLLEN_REGION WHERE REGION_ID =:regionId")
    fun getDBPollenRegionsById(regionId: String): List<DBPollenRegion>

    /**
     * Only rows whose IS_SUBSCRIBED equals '1' are returned, sorted alphabetically by region name.
     */
    @Query("SELECT * FROM DBPOLLEN_REGION WHERE IS_SUBSCRIBED = '1' ORDER BY REGION_NAME ASC")
    fun getDBSubscribedPollenRegions(): List<DBPollenRegion>

    /**
     * Returns the new row id; on a key clash the old row is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(myPollenRegion: DBPollenRegion): Long

    @Delete
    fun delete(vararg myPollenRegion: DBPollenRegion)

    /**
     * Matches the row by primary key; if no row matches, nothing changes.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(myPollenRegion: DBPollenRegion)

    /**
     * Removes every region row, subscribed or not.
     */
    @Query("DELETE FROM DBPOLLEN_REGION")
    fun deleteAll()
}
