/*
 * Room access to PRIVACY_PROTOCOL_ENTRY: it reads all rows, inserts with replace on a key clash,
 * or fetches one row by _id.
 */
package com.sysato.data.database.appdatabase.privacy

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.sysato.data.database.appdatabase.privacy.model.PrivacyProtocolEntry

@Dao
interface PrivacyProtocolEntryDao {

    @get:Query("SELECT * FROM PRIVACY_PROTOCOL_ENTRY")
    val all: List<PrivacyProtocolEntry>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(privacyProtocolEntry: PrivacyProtocolEntry): Long

    /**
     * Returns null when no row has that _id.
     */
    @Query("SELECT * FROM PRIVACY_PROTOCOL_ENTRY WHERE _id = :id")
    fun getProtocolById(id: Long?): PrivacyProtocolEntry?
}
