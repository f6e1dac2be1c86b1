/*
 * Defines the Room queries over the UPDATE_ENTRY table, which holds one row per widget update
 * attempt. Callers insert rows and read them back per widget, either as a history list or as the
 * single newest row that matches a result or update type. The class-level type converters let the
 * enum-typed overload bind WidgetType, UpdateResult and UpdateType values, while the other queries
 * take raw ints. cleanupOldEntries trims one widget's history by row id.
 */
package com.sysato.data.database.appdatabase.updateentry

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.TypeConverters

import com.sysato.data.database.appdatabase.common.WidgetType
import com.sysato.data.database.appdatabase.common.WidgetTypeConverter
import com.sysato.data.database.appdatabase.updateentry.model.UpdateEntry
import com.sysato.data.database.appdatabase.updateentry.model.UpdateResult
import com.sysato.data.database.appdatabase.updateentry.model.UpdateResultConverter
import com.sysato.data.database.appdatabase.updateentry.model.UpdateType
import com.sysato.data.database.appdatabase.updateentry.model.UpdateTypeConverter

/**
 * These converters apply to every method in the interface, so query parameters typed as enums are
 * converted before they are bound.
 */
@TypeConverters(
    WidgetTypeConverter::class, UpdateTypeConverter::class,
    UpdateResultConverter::class
)
@Dao
interface UpdateEntryDao {
    /**
     * A row whose primary key already exists is overwritten; an entry whose id is still null gets
     * a new generated id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(updateEntry: UpdateEntry)

    /**
     * Returns the widget's history newest first, capped at 100 rows, unlike getUpdateEntriesFor,
     * which returns every row in no defined order.
     */
    @Query("SELECT * FROM UPDATE_ENTRY WHERE WIDGET_ID = :widgetId AND WIDGET_TYPE = :widgetType ORDER BY TIMESTAMP_MS DESC LIMIT 100")
    fun getUpdateEntriesForUI(widgetId: Int, widgetType: Int): List<UpdateEntry>

    @Query("SELECT * FROM UPDATE_ENTRY WHERE WIDGET_ID = :widgetId AND WIDGET_TYPE = :widgetType")
    fun getUpdateEntriesFor(widgetId: Int, widgetType: Int): List<UpdateEntry>

    @Delete
    fun delete(vararg updateEntries: UpdateEntry)

    /**
     * Counts rows across all widgets and widget types.
     */
    @Query("SELECT COUNT(_id) FROM UPDATE_ENTRY")
    fun getCount(): Int

    /**
     * Keep the last 50 entries for each widget
     */
    @Query(
        "DELETE FROM UPDATE_ENTRY " +
                "WHERE WIDGET_ID = :widgetId " +
                "AND _id < (" +
                "SELECT _id " +
                "FROM UPDATE_ENTRY " +
                "WHERE WIDGET_ID = :widgetId " +
                "ORDER BY TIMESTAMP_MS DESC " +
                "LIMIT 1 OFFSET 49" +
                ")"
    )
    /**
     * The subquery picks the 50th newest row by TIMESTAMP_MS, and every row with a smaller _id is
     * deleted; with 60 rows, the 10 below it go. With fewer than 50 rows the subquery yields NULL,
     * so nothing matches and nothing is deleted. The query ignores WIDGET_TYPE.
     */
    fun cleanupOldEntries(widgetId: Int)

    @Query(
        "SELECT * FROM UPDATE_ENTRY " +
                "WHERE WIDGET_ID = :widgetId " +
                "AND WIDGET_TYPE = :widgetType " +
                "AND TIMESTAMP_MS > '0' " +
                "ORDER BY TIMESTAMP_MS DESC " +
                "LIMIT 1"
    )
    /**
     * The timestamp filter skips rows still at 0, meaning entries that never reached onSuccess or
     * onFailure.
     */
    fun getUpdateEntryForLatestFinished(widgetId: Int, widgetType: Int): UpdateEntry?

    @Query(
        "SELECT * FROM UPDATE_ENTRY " +
                "WHERE WIDGET_ID = :widgetId " +
                "AND WIDGET_TYPE = :widgetType " +
                "AND UPDATE_TYPE = :updateType " +
                "AND UPDATE_RESULT = :updateResult " +
                "ORDER BY TIMESTAMP_MS DESC " +
                "LIMIT 1"
    )
    /**
     * Parameters bind by name, so listing updateResult before updateType here does not change the
     * query.
     */
    fun getUpdateEntryForLatestResult(
        widgetId: Int,
        widgetType: WidgetType,
        updateResult: UpdateResult,
        updateType: UpdateType
    ): UpdateEntry?

    @Query(
        "SELECT * FROM UPDATE_ENTRY " +
                "WHERE WIDGET_ID = :widgetId " +
                "AND WIDGET_TYPE = :widgetType " +
                "AND UPDATE_RESULT = :updateResult " +
                "ORDER BY TIMESTAMP_MS DESC " +
                "LIMIT 1"
    )
    fun getUpdateEntryForLatestResult(
        widgetId: Int,
        widgetType: Int,
        updateResult: Int
    ): UpdateEntry?
}
