/*
 * Room DAO for upload log rows. It inserts and updates rows, lists all of them, lists those whose
 * response code is not 200, and lists uploads for one protocol id.
 */
package com.sysato.androidclient.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.sysato.androidclient.content.privacy.protocol.UploadEntry

@Dao
interface UploadEntryDao {
    /**
     * Returns the new row id, which can later be given to update through the entity.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(uploadEntry: UploadEntry): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(uploadEntry: UploadEntry)

    @get:Query("SELECT * FROM UPLOAD_ENTRY")
    val uploadEntries: List<UploadEntry>

    /**
     * Rows with a NULL RESPONSE_CODE are not returned, because in SQL `NULL != 200` is not true.
     */
    @Query("SELECT * FROM UPLOAD_ENTRY WHERE RESPONSE_CODE != 200")
    fun getUnsuccessfulUploads(): List<UploadEntry>

    /**
     * Highest _id first; a null protocolId binds SQL NULL and matches no row.
     */
    @Query("SELECT * FROM UPLOAD_ENTRY WHERE PROTOCOL_ID = :protocolId ORDER BY _id DESC")
    fun getUploadByProtocolId(protocolId: Long?): List<UploadEntry>
}
