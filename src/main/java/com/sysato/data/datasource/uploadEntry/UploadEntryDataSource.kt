package com.sysato.data.datasource.uploadEntry

import com.sysato.data.uimodel.UploadEntry

/**
 * insert and getLatestUpdateEntryBy report failure through Result, update returns nothing, and
 * getUnsuccessfulUploads turns failure into an empty list, so only the first two let callers see a
 * failed query.
 */
internal interface UploadEntryDataSource {

    /**
     * Inserts a new upload entry into the database.
     *
     * @param entry The entry to insert.
     * @return A [Result] containing the row ID of the inserted entry, or an exception.
     */
    suspend fun insert(entry: UploadEntry): Result<Long>

    /**
     * Updates an existing upload entry in the database.
     *
     * @param entry The entry to update.
     */

    suspend fun update(entry: UploadEntry)

    /**
     * Retrieves the latest upload entry for a given protocol ID.
     *
     * @param protId The protocol ID to look up.
     * @return A [Result] containing the most recent entry for the given protocol ID,
     * or null if no entry exists, or an exception.
     */

    suspend fun getLatestUpdateEntryBy(protId: Long): Result<UploadEntry?>

    /**
     * Retrieves all upload entries that did not complete successfully.
     *
     * @return A list of unsuccessful uploads, or an empty list if the query fails.
     */
    suspend fun getUnsuccessfulUploads(): List<UploadEntry>

}
