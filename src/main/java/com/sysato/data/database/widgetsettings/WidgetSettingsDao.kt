package com.sysato.data.database.widgetsettings

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.sysato.data.database.widgetsettings.model.WidgetSettings

/**
 * All calls suspend, so they must run from a coroutine. A lookup by widgetId returns a list, which
 * is empty when no row matches. Update and delete match rows by the _id primary key.
 */
@Dao
interface WidgetSettingsDao {

    /**
     * Returns all items from db
     */
    @Query("SELECT * FROM WIDGET_SETTINGS")
    suspend fun getWidgetSettings(): List<WidgetSettings>

    /**
     * Finds the widget settings for a given widgetId
     */
    @Query("SELECT * FROM WIDGET_SETTINGS WHERE WIDGET_ID = :widgetId")
    suspend fun getWidgetSettingsFor(widgetId: Int): List<WidgetSettings>

    /**
     * Inserts item, replacing a conflicting item already in the db
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(widgetSettings: WidgetSettings)

    /**
     * Updates item with same id
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(widgetSettings: WidgetSettings)

    /**
     * Deletes the given items from db
     */
    @Delete
    suspend fun delete(widgetSettings: Array<WidgetSettings>)

    /**
     * Returns the number of items in db
     */
    @Query("SELECT COUNT(_id) FROM WIDGET_SETTINGS")
    suspend fun getCount(): Int?
}
