/*
 * Room DAO for widget update log rows, each keyed by WIDGET_ID and WIDGET_TYPE. It gives a row
 * count, all entries for a widget, the newest 500 for display, the single newest finished entry,
 * entries filtered by result, insert and delete.
 */
package com.sysato.androidclient.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sysato.androidclient.widgets.update.UpdateEntry

@Dao
interface UpdateEntryDao {

    @Query("SELECT COUNT(_id) FROM UPDATE_ENTRY")
    fun getCount(): Int

    /**
     * Returns the rows in no stated order, with no limit.
     */
    @Query("SELECT * FROM UPDATE_ENTRY WHERE WIDGET_ID = :widgetId AND WIDGET_TYPE = :widgetType")
    fun getUpdateEntriesFor(widgetId: Int, widgetType: Int): List<UpdateEntry>

    @Query("SELECT * FROM UPDATE_ENTRY " +
            "WHERE WIDGET_ID = :widgetId AND WIDGET_TYPE = :widgetType " +
            "ORDER BY TIMESTAMP_MS DESC LIMIT 500")
    /**
     * Newest first by TIMESTAMP_MS, capped at 500 rows, so older entries beyond that are left out
     * of the UI list.
     */
    fun getUpdateEntriesForUI(widgetId: Int, widgetType: Int): List<UpdateEntry>

    @Query("SELECT * FROM UPDATE_ENTRY " +
            "WHERE WIDGET_ID = :widgetId AND WIDGET_TYPE = :widgetType " +
            "AND TIMESTAMP_MS > '0' " +
            "ORDER BY TIMESTAMP_MS DESC LIMIT 1")
    /**
     * Keeps rows with TIMESTAMP_MS above '0' and returns at most the newest one, wrapped in a list
     * that is empty when none qualify.
     */
    fun getUpdateEntriesForLatestFinished(widgetId: Int, widgetType: Int): List<UpdateEntry>

    @Query("SELECT * FROM UPDATE_ENTRY " +
            "WHERE WIDGET_ID = :widgetId AND WIDGET_TYPE = :widgetType " +
            "AND UPDATE_RESULT = :updateResult " +
            "ORDER BY TIMESTAMP_MS DESC")
    /**
     * Only rows whose UPDATE_RESULT equals the given code, newest first, with no row cap.
     */
    fun getUpdateEntriesForResult(widgetId: Int, widgetType: Int, updateResult: Int): List<UpdateEntry>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(updateEntry: UpdateEntry)

    /**
     * Deletes by primary key; any number of entries can be passed.
     */
    @Delete
    fun delete(vararg updateEntries: UpdateEntry)
}
