/*
 * Stores and reads analytics log entries. Inserts replace a row on a primary-key conflict, reads
 * return the whole table and deleteAll clears it. The methods are blocking, so Room rejects
 * main-thread calls unless the builder allows them.
 */
package com.sysato.data.database.appdatabase.analytics

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sysato.data.database.appdatabase.analytics.model.AnalyticsEntry

@Dao
interface AnalyticsEntryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(analyticsEntry: AnalyticsEntry)

    @Query("DELETE FROM ANALYTICS_ENTRY")
    fun deleteAll()

    /**
     * There is no ORDER BY, so row order is whatever SQLite returns.
     */
    @Query("SELECT * FROM ANALYTICS_ENTRY")
    fun getAnalyticsEntries(): List<AnalyticsEntry>
}
