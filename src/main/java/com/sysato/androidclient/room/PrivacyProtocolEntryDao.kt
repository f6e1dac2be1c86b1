/*
 * Room DAO for privacy protocol entries: insert one and get its row id, read all, or read one by
 * _id.
 */
package com.sysato.androidclient.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sysato.androidclient.content.privacy.protocol.PrivacyProtocolEntry

@Dao
interface PrivacyProtocolEntryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(protocolEntry: PrivacyProtocolEntry): Long

    /**
     * Exposed as a property; each access runs the query again.
     */
    @get:Query("SELECT * FROM PRIVACY_PROTOCOL_ENTRY")
    val all: List<PrivacyProtocolEntry>

    /**
     * Returns null when no row matches; a null id binds SQL NULL, and `_id = NULL` matches
     * nothing.
     */
    @Query("SELECT * FROM PRIVACY_PROTOCOL_ENTRY WHERE _id = :id")
    fun getProtocolById(id: Long?): PrivacyProtocolEntry?
}
