/*
 * Room access to WIDGET_SETTINGS: it reads all rows, counts them, reads rows for one widget id,
 * and inserts, updates or deletes WidgetSettings rows.
 */
package com.sysato.data.database.appdatabase.widgetsettings

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.sysato.data.database.appdatabase.widgetsettings.model.WidgetSettings

@Dao
interface WidgetSettingsDao {

    @Query("SELECT * FROM WIDGET_SETTINGS")
    fun getWidgetSettings(): List<WidgetSettings>

    /**
     * _id is the primary key and is set on every stored row, so this equals the row count, and it
     * is 0 for an empty table.
     */
    @Query("SELECT COUNT(_id) FROM WIDGET_SETTINGS")
    fun getCount(): Int

    /**
     * WIDGET_ID has no unique constraint on the entity, so this can return zero, one or several
     * rows.
     */
    @Query("SELECT * FROM WIDGET_SETTINGS WHERE WIDGET_ID = :widgetId")
    fun getWidgetSettingsFor(widgetId: Int): List<WidgetSettings>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(widgetSettings: WidgetSettings)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(widgetSettings: WidgetSettings)

    @Delete
    fun delete(vararg widgetSettings: WidgetSettings)

}
