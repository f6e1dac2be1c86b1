package com.sysato.location.datasource

import com.sysato.data.datasource.BaseDBDataSource
import com.sysato.location.database.wcomlocation.WcomLocationEntry
import com.sysato.location.database.wcomlocation.WcomLocationEntryDao
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Data source for WCOM location geolocation entries in the local database.
 *
 * Provides insert, query and delete operations for [WcomLocationEntry] entities, including batch inserts,
 * time-based queries, and cleanup of old entries.
 *
 * @param locationEntryDao Data Access Object for WCOM location entries
 * @param dispatcherIO Coroutine dispatcher for I/O operations
 */
class WcomLocationEntryDataSource internal constructor(
    private val locationEntryDao: WcomLocationEntryDao,
    private val dispatcherIO: CoroutineDispatcher
) : BaseDBDataSource(dispatcherIO) {

    /**
     * Inserts a single location entry.
     *
     * @param location The location entry to insert
     */
    suspend fun insert(location: WcomLocationEntry) {
        // Writes go through dbQuery; the read methods below call the DAO directly without this
        // wrapper.
        dbQuery(true) {
            locationEntryDao.add(location)
        }
    }

    /**
     * Inserts multiple location entries.
     *
     * @param locations List of location entries to insert
     */
    suspend fun addAll(locations: List<WcomLocationEntry>) {
        // The whole list goes to the DAO in one call inside a single dbQuery block.
        dbQuery(true) {
            locationEntryDao.addAll(locations)
        }
    }

    /**
     * Returns the total number of stored location entries.
     */
    suspend fun getSize(): Long = locationEntryDao.getSize()

    /**
     * Returns all location entries since the given timestamp.
     *
     * @param timestamp Lower bound of the entries to return
     */
    suspend fun getSince(timestamp: Long): List<WcomLocationEntry> = locationEntryDao.getSince(timestamp)

    /**
     * Deletes all location entries older than the given timestamp.
     *
     * @param timestamp Entries before this timestamp are deleted
     * @return Result indicating success or failure
     */
    suspend fun deleteBefore(timestamp: Long): Result<Unit> = catchingDbQuery(true) {
        // Unlike insert and addAll, the outcome comes back as a Result, so callers check it
        // instead of handling a thrown exception.
        locationEntryDao.deleteBefore(timestamp)
    }

    /**
     * Returns the most recent location entry, or null if none exist.
     */
    suspend fun getLastLocation(): WcomLocationEntry? = locationEntryDao.getLastLocation()
}
