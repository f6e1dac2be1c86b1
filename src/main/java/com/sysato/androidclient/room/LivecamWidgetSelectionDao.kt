/*
 * Room DAO for livecam widget selection rows: read all, insert, update or delete by entity.
 */
package com.sysato.androidclient.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.sysato.androidclient.widgets.livecam.LivecamWidgetSelection

@Dao
interface LivecamWidgetSelectionDao {
    @Query("SELECT * FROM LIVECAM_WIDGET_SELECTION")
    fun getLivecamWidgetSelections(): List<LivecamWidgetSelection>

    /**
     * Replace-on-conflict, so inserting with an existing key overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(livecamWidgetSelection: LivecamWidgetSelection)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(livecamWidgetSelection: LivecamWidgetSelection)

    /**
     * Deletes each given selection by its primary key; any number can be passed in one call.
     */
    @Delete
    fun delete(vararg livecamWidgetSelection: LivecamWidgetSelection)
}
