/*
 * Room DAO for the privacy protocol table: a suspend insert that overwrites a row with the same
 * key and returns the row id, plus lookups by id and of all rows.
 */
package com.sysato.data.database.privacy

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sysato.data.database.appdatabase.privacy.model.PrivacyProtocolEntry

@Dao
interface PrivacyProtocolEntryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(privacyProtocolEntry: PrivacyProtocolEntry): Long

    @Query("SELECT * FROM PRIVACY_PROTOCOL_ENTRY WHERE _id = :id")
    suspend fun getProtocolById(id: Long?): PrivacyProtocolEntry

    @Query("SELECT * FROM PRIVACY_PROTOCOL_ENTRY")
    suspend fun getAll(): MutableList<PrivacyProtocolEntry>

}
