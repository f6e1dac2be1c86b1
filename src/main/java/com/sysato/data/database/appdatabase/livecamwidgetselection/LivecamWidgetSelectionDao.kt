/*
 * Room DAO for the LIVECAM_WIDGET_SELECTION table, providing a full read, a replacing insert, an
 * update and a delete of stored selections.
 */
package com.sysato.data.database.appdatabase.livecamwidgetselection

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.sysato.data.database.appdatabase.livecamwidgetselection.model.LivecamWidgetSelection

@Dao
interface LivecamWidgetSelectionDao {
    @Query("SELECT * FROM LIVECAM_WIDGET_SELECTION")
    fun getLivecamWidgetSelections(): List<LivecamWidgetSelection>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(livecamWidgetSelection: LivecamWidgetSelection)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(livecamWidgetSelection: LivecamWidgetSelection)

    /**
     * Each argument is matched by primary key, so several selections can be removed in one call.
     */
    @Delete
    fun delete(vararg livecamWidgetSelection: LivecamWidgetSelection)
}
