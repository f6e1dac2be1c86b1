/*
 * Room converter that stores a PrivacySource as its enum ordinal and rebuilds it by index.
 * Reordering the enum constants therefore changes what stored rows mean.
 */
package com.sysato.androidclient.persistence

import androidx.room.TypeConverter
import com.sysato.androidclient.content.privacy.PrivacySource
import com.sysato.shared.exception.tracking.WeatherExceptionHandler

class PrivacySourceConverter {
    @TypeConverter
    fun convertToEntityProperty(databaseValue: Int): PrivacySource? {
        // -1 is stored for a missing source
        return PrivacySource.values().getOrNull(databaseValue)
    }

    @TypeConverter
    fun convertToDatabaseValue(entityProperty: PrivacySource?): Int {
        // A null source is reported before -1 is stored.
        return entityProperty?.ordinal ?: let {
            WeatherExceptionHandler.trackException("PrivacySource null")
            -1
        }
    }
}
