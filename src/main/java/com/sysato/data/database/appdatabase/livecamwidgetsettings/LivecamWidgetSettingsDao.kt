/*
 * Room data-access interface for the LIVECAM_WIDGET_SETTING table: reads all rows (with or without
 * their linked livecam selections) or just one widget id's rows, writes single rows, and counts
 * them.
 */
package com.sysato.data.database.appdatabase.livecamwidgetsettings

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.sysato.data.database.appdatabase.livecamwidgetsettings.model.LivecamWidgetSettings
import com.sysato.data.database.appdatabase.livecamwidgetsettings.model.LivecamWidgetSettingsManyRelation

@Dao
interface LivecamWidgetSettingsDao {

    @Query("SELECT * FROM LIVECAM_WIDGET_SETTING")
    @Transaction
    fun getSelectedLivecams() : List<LivecamWidgetSettingsManyRelation>

    @Query("SELECT * FROM LIVECAM_WIDGET_SETTING")
    fun getWidgetSettingsLivecams() : List<LivecamWidgetSettings>

    @Query("SELECT * FROM LIVECAM_WIDGET_SETTING WHERE WIDGET_ID = :widgetId")
    fun getWidgetSettingsLivecamsFor(widgetId: Int) : List<LivecamWidgetSettings>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(livecamWidgetSetting: LivecamWidgetSettings)

    /**
     * With REPLACE, an entity whose _id matches an existing row overwrites that row, while a null
     * _id gets a newly generated key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(livecamWidgetSettings: LivecamWidgetSettings)

    /**
     * Rows are matched by their _id primary key.
     */
    @Delete()
    fun delete(vararg livecamWidgetSetting: LivecamWidgetSettings)

    @Query("SELECT COUNT(_id) FROM LIVECAM_WIDGET_SETTING")
    fun getCount(): Int
}
