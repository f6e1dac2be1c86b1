/*
 * Blocking Room queries over DBPOLLEN_REGION whose SQL matches NewDBPollenRegionDao. Because each
 * call runs on the caller's thread, Room rejects calls made on the main thread unless the database
 * allows them.
 */
package com.sysato.data.database.pollenregion

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.sysato.data.database.pollenregion.model.DBPollenRegion

@Deprecated("NewDBPollenRegionDao")
@Dao
internal interface DBPollenRegionDao {
    @Query("DELETE FROM DBPOLLEN_REGION")
    fun deleteAll()

    @Query("SELECT * FROM DBPOLLEN_REGION ORDER BY REGION_NAME ASC")
    fun getDBPollenRegions(): List<DBPollenRegion>

    /**
     * REGION_ID is not the primary key, so the result may hold several rows or none.
     */
    @Query("SELECT * FROM DBPOLLEN_REGION WHERE REGION_ID =:regionId")
    fun getDBPollenRegionsById(regionId: String): List<DBPollenRegion>

    /**
     * Rows whose IS_SUBSCRIBED is stored as 1 match here; rows holding NULL do not.
     */
    @Query("SELECT * FROM DBPOLLEN_REGION WHERE IS_SUBSCRIBED = '1' ORDER BY REGION_NAME ASC")
    fun getDBSubscribedPollenRegions(): List<DBPollenRegion>

    /**
     * Returns the new _id. With REPLACE, an existing row with the same _id is deleted and
     * reinserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(dbPollenRegion: DBPollenRegion): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(dbPollenRegion: DBPollenRegion)

    @Delete
    fun delete(vararg dbPollenRegion: DBPollenRegion)
}
