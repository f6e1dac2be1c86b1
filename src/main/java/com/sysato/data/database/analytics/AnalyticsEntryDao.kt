/*
 * Room access to the ANALYTICS_ENTRY table: entries are inserted one at a time, read back all at
 * once in no set order, and cleared with a single delete.
 */
package com.sysato.data.database.analytics

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sysato.data.database.analytics.model.AnalyticsEntry

@Dao
internal interface AnalyticsEntryDao {

    /**
     * REPLACE swaps in the new row when its _id already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(analyticsEntry: AnalyticsEntry)

    @Query("SELECT * FROM ANALYTICS_ENTRY")
    suspend fun getAnalyticsEntries(): List<AnalyticsEntry>

    @Query("DELETE FROM ANALYTICS_ENTRY")
    suspend fun deleteAll()
}
