/*
 * Room access to the UPLOAD_ENTRY table: it lists all rows, lists the rows for one protocol, lists
 * failed rows, and inserts or updates single UploadEntry rows.
 */
package com.sysato.data.database.appdatabase.upload

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.sysato.data.database.appdatabase.upload.model.UploadEntry

@Dao
interface UploadEntryDao {

    @Query("SELECT * FROM UPLOAD_ENTRY")
    fun getUploadEntries(): List<UploadEntry>

    /**
     * Rows come newest first by generated id; a null protocolId compares as NULL in SQL, so it
     * matches no rows.
     */
    @Query("SELECT * FROM UPLOAD_ENTRY WHERE PROTOCOL_ID = :protocolId ORDER BY _id DESC")
    fun getUploadByProtocolId(protocolId: Long?): List<UploadEntry>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(uploadEntry: UploadEntry): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(uploadEntry: UploadEntry)

    /**
     * Rows still holding the default code 0 also match here.
     */
    @Query("SELECT * FROM UPLOAD_ENTRY WHERE RESPONSE_CODE != 200")
    fun getUnsuccessfulUploads(): List<UploadEntry>
}
