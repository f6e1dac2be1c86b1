/*
 * Room data access for the DBPOLLEN_REGION table: it reads all regions or only subscribed ones,
 * both sorted by name, and looks rows up by region id. It inserts, updates or deletes single rows,
 * and deleteAll clears the table.
 */
package com.sysato.data.database.appdatabase.pollenregion

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.sysato.data.database.appdatabase.pollenregion.model.DBPollenRegion

@Dao
interface DBPollenRegionDao {

    @Query("SELECT * FROM DBPOLLEN_REGION ORDER BY REGION_NAME ASC")
    fun getDBPollenRegions(): List<DBPollenRegion>

    /**
     * On a primary key clash, REPLACE drops the old row and writes this one; the returned Long is
     * the id of the written row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(dbPollenRegion: DBPollenRegion): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(dbPollenRegion: DBPollenRegion)

    @Delete
    fun delete(vararg dbPollenRegion: DBPollenRegion)

    @Query("SELECT * FROM DBPOLLEN_REGION WHERE IS_SUBSCRIBED = '1' ORDER BY REGION_NAME ASC")
    fun getDBSubscribedPollenRegions(): List<DBPollenRegion>

    /**
     * Returns a list because no unique index is declared on REGION_ID; an unknown id gives an
     * empty list.
     */
    @Query("SELECT * FROM DBPOLLEN_REGION WHERE REGION_ID =:regionId")
    fun getDBPollenRegionsById(regionId: String): List<DBPollenRegion>

    @Query("DELETE FROM DBPOLLEN_REGION")
    fun deleteAll()
}
