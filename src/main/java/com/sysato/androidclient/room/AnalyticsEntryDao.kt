/*
 * Room DAO for the ANALYTICS_ENTRY table: it reads all rows, inserts with replace-on-conflict, or
 * clears the table.
 */
package com.sysato.androidclient.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sysato.androidclient.tracking.testing.AnalyticsEntry

@Dao
interface AnalyticsEntryDao {
    @Query("SELECT * FROM ANALYTICS_ENTRY")
    fun getAnalyticsEntries(): List<AnalyticsEntry>

    /**
     * A row that clashes with an existing key replaces that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(analyticsEntry: AnalyticsEntry)

    @Query("DELETE FROM ANALYTICS_ENTRY")
    fun deleteAll()
}
