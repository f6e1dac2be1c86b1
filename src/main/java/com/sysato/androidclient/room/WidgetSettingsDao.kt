/*
 * Room DAO for the WIDGET_SETTINGS table. It looks up rows by widget id, lists and counts all
 * rows, and deletes rows. Insert and update both use REPLACE on conflict.
 */
package com.sysato.androidclient.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.sysato.androidclient.widgets.general.WidgetSettings

@Dao
interface WidgetSettingsDao {

    /**
     * Returns a list, so a widget id with several rows yields all of them, and an unknown id
     * yields an empty list.
     */
    @Query("SELECT * FROM WIDGET_SETTINGS WHERE WIDGET_ID = :widgetId")
    fun getWidgetSettingsFor(widgetId: Int): List<WidgetSettings>

    @Query("SELECT * FROM WIDGET_SETTINGS")
    fun getWidgetSettings(): List<WidgetSettings>

    /**
     * COUNT(_id) counts only rows whose _id is not null.
     */
    @Query("SELECT COUNT(_id) FROM WIDGET_SETTINGS")
    fun getCount(): Int

    @Delete
    fun delete(vararg widgetSettings: WidgetSettings)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(widgetSettings: WidgetSettings)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(widgetSettings: WidgetSettings)
}
