/*
 * Room entity for one privacy protocol row. It holds an install id, an app version code, a
 * timestamp, a preference key, a boolean setting state and the PrivacySource.
 * PrivacySourceConverter applies to the whole entity, and PrivacyPreferenceKeyConverter is
 * attached only to preferenceKey.
 */
package com.sysato.data.database.appdatabase.privacy.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.sysato.shared.privacy.PrivacySource

@Entity(
        tableName = "PRIVACY_PROTOCOL_ENTRY"
)
/**
 * Lets Room store source as the enum ordinal through PrivacySourceConverter, with -1 for null.
 */
@TypeConverters(PrivacySourceConverter::class)
data class PrivacyProtocolEntry (

        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = "_id")
        val id: Long? = null,

        @ColumnInfo(name = "INSTALL_ID")
        val installId: String? = null,

        @ColumnInfo(name = "APP_VERSION_CODE")
        val appVersionCode: Int = 0,

        @ColumnInfo(name = "CURRENT_DATE_TIME")
        val currentDateTime: Long = 0,

        @ColumnInfo(name = "PREFERENCE_KEY")
        @TypeConverters(PrivacyPreferenceKeyConverter::class)
        val preferenceKey: Int? = null,

        @ColumnInfo(name = "PRIVACY_SETTING_STATE")
        val privacySettingState: Boolean = false,

        @ColumnInfo(name = "SOURCE")
        val source: PrivacySource? = null

)
