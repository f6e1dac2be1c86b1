/*
 * Declares the reads and writes on UPLOAD_ENTRY that the implementing class carries out: lookups
 * by protocol id, of the whole table, or of rows whose RESPONSE_CODE is not 200, plus an insert
 * and an update that replace on a key conflict.
 */
package com.sysato.data.database.upload

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.sysato.data.database.upload.model.UploadEntry

@Dao
interface UploadEntryDao {

    @Query("SELECT * FROM UPLOAD_ENTRY WHERE PROTOCOL_ID = :protocolId ORDER BY _id DESC")
    fun getUploadByProtocolId(protocolId: Long?): List<UploadEntry>

    @Query("SELECT * FROM UPLOAD_ENTRY")
    fun getUploadEntries(): List<UploadEntry>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(uploadEntry: UploadEntry): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(uploadEntry: UploadEntry)

    @Query("SELECT * FROM UPLOAD_ENTRY WHERE RESPONSE_CODE != 200")
    fun getUnsuccessfulUploads(): List<UploadEntry>
}
