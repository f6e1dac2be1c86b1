package com.sysato.data.database.updateentry

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.TypeConverters
import com.sysato.data.database.common.WidgetType
import com.sysato.data.database.common.WidgetTypeConverter
import com.sysato.data.database.updateentry.model.UpdateEntry
import com.sysato.data.database.updateentry.model.UpdateResult
import com.sysato.data.database.updateentry.model.UpdateResultConverter
import com.sysato.data.database.updateentry.model.UpdateType
import com.sysato.data.database.updateentry.model.UpdateTypeConverter

/**
 * Widget update history, as UpdateEntryDao_Impl implements it. Same queries as NewUpdateEntryDao,
 * with one entry per delete and non-null lists.
 */
@TypeConverters(WidgetTypeConverter::class, UpdateTypeConverter::class, UpdateResultConverter::class)
@Dao
interface UpdateEntryDao {
    // Keeps only the 50 newest entries of the given widget
    @Query("DELETE FROM UPDATE_ENTRY WHERE WIDGET_ID = :widgetId AND _id < (SELECT _id FROM UPDATE_ENTRY WHERE WIDGET_ID = :widgetId ORDER BY TIMESTAMP_MS DESC LIMIT 1 OFFSET 49)")
    suspend fun cleanupOldEntries(widgetId: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(updateEntry: UpdateEntry)

    @Delete
    suspend fun delete(updateEntry: UpdateEntry)

    @Query("SELECT * FROM UPDATE_ENTRY WHERE WIDGET_ID = :widgetId AND WIDGET_TYPE = :widgetType ORDER BY TIMESTAMP_MS DESC LIMIT 100")
    suspend fun getUpdateEntriesForUI(widgetId: Int, widgetType: Int): List<UpdateEntry>

    @Query("SELECT * FROM UPDATE_ENTRY WHERE WIDGET_ID = :widgetId AND WIDGET_TYPE = :widgetType")
    suspend fun getUpdateEntriesFor(widgetId: Int, widgetType: Int): List<UpdateEntry>

    @Query("SELECT * FROM UPDATE_ENTRY WHERE WIDGET_ID = :widgetId AND WIDGET_TYPE = :widgetType AND UPDATE_RESULT = :updateResult ORDER BY TIMESTAMP_MS DESC LIMIT 1")
    suspend fun getUpdateEntryForLatestResult(widgetId: Int, widgetType: Int, updateResult: Int): UpdateEntry?

    @Query("SELECT * FROM UPDATE_ENTRY WHERE WIDGET_ID = :widgetId AND WIDGET_TYPE = :widgetType AND UPDATE_RESULT = :updateResult AND UPDATE_TYPE = :updateType ORDER BY TIMESTAMP_MS DESC LIMIT 1")
    suspend fun getUpdateEntryForLatestResult(widgetId: Int, widgetType: WidgetType, updateResult: UpdateResult, updateType: UpdateType): UpdateEntry?

    @Query("SELECT * FROM UPDATE_ENTRY WHERE WIDGET_ID = :widgetId AND WIDGET_TYPE = :widgetType AND TIMESTAMP_MS > '0' ORDER BY TIMESTAMP_MS DESC LIMIT 1")
    suspend fun getUpdateEntryForLatestFinished(widgetId: Int, widgetType: Int): UpdateEntry?

    @Query("SELECT COUNT(_id) FROM UPDATE_ENTRY")
    suspend fun getCount(): Int
}
