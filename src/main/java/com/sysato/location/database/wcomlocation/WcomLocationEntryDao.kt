/*
 * Declares the access operations on the location table. Inserts replace any row with a matching
 * id, reads come back ordered by created_at and capped at 200 rows, one query fetches the newest
 * row, and one deletes old rows by timestamp. Every operation is a suspend function.
 */
package com.sysato.location.database.wcomlocation

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
internal interface WcomLocationEntryDao {

    @Insert(
        onConflict = OnConflictStrategy.REPLACE,
    )
    suspend fun add(location: WcomLocationEntry)

    @Insert(
        onConflict = OnConflictStrategy.REPLACE,
    )
    suspend fun addAll(location: List<WcomLocationEntry>)

    @Query(
        value = "SELECT * FROM location WHERE :timestamp < CREATED_AT ORDER BY CREATED_AT ASC LIMIT 200",
    )
    suspend fun getSince(timestamp: Long): List<WcomLocationEntry>

    @Query("SELECT COUNT(_id) FROM location LIMIT 200")
    suspend fun getSize(): Long

    @Query("SELECT * FROM location ORDER By CREATED_AT DESC LIMIT 1")
    suspend fun getLastLocation(): WcomLocationEntry?

    @Query("SELECT * FROM location ORDER By CREATED_AT LIMIT 200")
    suspend fun getLocations(): List<WcomLocationEntry>

    /**
     * The bound is inclusive, so rows stamped exactly at the timestamp are deleted too.
     */
    @Query(value = "DELETE FROM location WHERE CREATED_AT <= :timestamp")
    suspend fun deleteBefore(timestamp: Long)
}
