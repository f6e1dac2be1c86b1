package com.sysato.data.database.livecamwidgetselection

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.sysato.data.database.livecamwidgetselection.model.LivecamWidgetSelection

/**
 * The livecams picked for a livecam widget; rows point at their settings by WIDGET_SETTINGS_ID.
 */
@Dao
interface LivecamWidgetSelectionDao {
    /**
     * Returns the row id of the stored selection.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(livecamWidgetSelection: LivecamWidgetSelection): Long

    /**
     * Returns the number of deleted rows.
     */
    @Delete
    suspend fun delete(livecamWidgetSelection: LivecamWidgetSelection): Int
}
