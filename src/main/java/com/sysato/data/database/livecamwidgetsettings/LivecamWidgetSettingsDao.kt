/*
 * Room DAO for the LIVECAM_WIDGET_SETTING table that counts, reads, inserts, updates and deletes
 * its rows. Reads return either every row or only the rows of one widget. Every method is suspend,
 * so callers must invoke it from a coroutine.
 */
package com.sysato.data.database.livecamwidgetsettings

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.sysato.data.database.livecamwidgetsettings.model.LivecamWidgetSettings
import com.sysato.data.database.livecamwidgetsettings.model.LivecamWidgetSettingsManyRelation

@Dao
interface LivecamWidgetSettingsDao {

    @Query("SELECT COUNT(_id) FROM LIVECAM_WIDGET_SETTING")
    suspend fun getCount(): Int

    @Query("SELECT * FROM LIVECAM_WIDGET_SETTING")
    suspend fun getWidgetSettingsLivecams(): List<LivecamWidgetSettings>

    @Query("SELECT * FROM LIVECAM_WIDGET_SETTING WHERE WIDGET_ID = :widgetId")
    suspend fun getWidgetSettingsLivecamsFor(widgetId: Int): List<LivecamWidgetSettings>

    /**
     * The transaction makes Room load each settings row and its related rows in
     * LivecamWidgetSettingsManyRelation as one consistent read.
     */
    @Query("SELECT * FROM LIVECAM_WIDGET_SETTING")
    @Transaction
    suspend fun getSelectedLivecams(): List<LivecamWidgetSettingsManyRelation>

    /**
     * With REPLACE, inserting a row whose primary key already exists removes the old row and
     * writes the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(livecamWidgetSettings: LivecamWidgetSettings)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(livecamWidgetSetting: LivecamWidgetSettings)

    @Delete
    suspend fun delete(vararg livecamWidgetSetting: LivecamWidgetSettings)
}
