/*
 * Room DAO for livecam widget settings rows. Rows can be read per widget or all at once, and
 * getSelectedLivecams also loads each row's selections. Insert, update, delete and a row count are
 * available.
 */
package com.sysato.androidclient.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.sysato.androidclient.widgets.livecam.LivecamWidgetSettings

@Dao
interface LivecamWidgetSettingsDao {
    /**
     * Returns a mutable list of every settings row for this WIDGET_ID, which is empty when there
     * are none.
     */
    @Query("SELECT * FROM LIVECAM_WIDGET_SETTING WHERE WIDGET_ID = :widgetId")
    fun getWidgetSettingsLivecamsFor(widgetId: Int): MutableList<LivecamWidgetSettings>

    @Query("SELECT * FROM LIVECAM_WIDGET_SETTING")
    fun getWidgetSettingsLivecams(): List<LivecamWidgetSettings>

    @Query("SELECT * FROM LIVECAM_WIDGET_SETTING")
    @Transaction
    fun getSelectedLivecams(): MutableList<LivecamWidgetSettingsManyRelation>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(livecamWidgetSettings: LivecamWidgetSettings)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(livecamWidgetSetting: LivecamWidgetSettings)

    @Delete
    fun delete(vararg livecamWidgetSetting: LivecamWidgetSettings)

    /**
     * Counts rows with a non-null _id, which means every row when _id is the primary key.
     */
    @Query("SELECT COUNT(_id) FROM LIVECAM_WIDGET_SETTING")
    fun getCount(): Int
}
