/*
 * Room entity for one UPLOAD_ENTRY row, holding a protocol id, the last HTTP response code, when
 * the last try happened and how many attempts were made; success means the stored code is HTTP
 * 200.
 */
package com.sysato.data.database.appdatabase.upload.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.net.HttpURLConnection

@Entity(tableName = "UPLOAD_ENTRY")
class UploadEntry {

    /**
     * Stays null until Room assigns an id on insert, and then it is used by update to find the
     * row.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var id: Long? = null

    @ColumnInfo(name = "PROTOCOL_ID")
    var protocolId: Long? = null //null is allowed

    @ColumnInfo(name = "RESPONSE_CODE")
    var responseCode: Int = 0

    @ColumnInfo(name = "LAST_TRY")
    var lastTry: Long = 0

    @ColumnInfo(name = "ATTEMPTS")
    var attempts: Int = 0

    /**
     * Room builds rows through this constructor and sets id afterwards through its property.
     */
    constructor(protocolId: Long?, responseCode: Int, lastTry: Long, attempts: Int) {
        this.protocolId = protocolId
        this.responseCode = responseCode
        this.lastTry = lastTry
        this.attempts = attempts
    }

    @Ignore
    constructor()

    /**
     * This is the opposite of the DAO's RESPONSE_CODE != 200 filter, so an entry is successful
     * here exactly when that query skips it.
     */
    fun wasUploadedSuccessful(): Boolean {
        return responseCode == HttpURLConnection.HTTP_OK
    }

    override fun toString(): String {
        return "UploadEntry{" +
                "id=" + id +
                ", protocolId=" + protocolId +
                ", responseCode=" + responseCode +
                ", lastTry=" + lastTry +
                ", attempts=" + attempts +
                '}'
    }


}
