package com.sysato.data.database.upload.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "UPLOAD_ENTRY")
class UploadEntry(
    @ColumnInfo(name = "PROTOCOL_ID")
    var protocolId: Long?,
    @ColumnInfo(name = "RESPONSE_CODE")
    var responseCode: Int,
    @ColumnInfo(name = "LAST_TRY")
    var lastTry: Long,
    @ColumnInfo(name = "ATTEMPTS")
    var attempts: Int,) {

    /**
     * Stays null until Room inserts the row and assigns the generated key.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var id: Long? = null

    @Ignore
    constructor() : this(protocolId = null, responseCode = 0,lastTry = 0L, attempts = 0)

    override fun toString(): String {
        return "UploadEntry{id=$id, protocolId=$protocolId, responseCode=$responseCode, lastTry=$lastTry, attempts=$attempts}"
    }
}
