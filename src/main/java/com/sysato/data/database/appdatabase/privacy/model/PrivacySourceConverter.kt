/*
 * Room converter that stores a PrivacySource as its enum ordinal and reads it back by position in
 * values().
 */
package com.sysato.data.database.appdatabase.privacy.model

import androidx.room.TypeConverter

import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.privacy.PrivacySource

class PrivacySourceConverter {

    /**
     * getOrNull turns -1 or any other out-of-range value into null instead of throwing.
     */
    @TypeConverter
    fun convertToEntityProperty(databaseValue: Int): PrivacySource? {
        // -1 is stored for a missing source
        return PrivacySource.values().getOrNull(databaseValue)
    }

    /**
     * Because ordinals are stored, reordering the PrivacySource constants would remap rows that
     * are already saved.
     */
    @TypeConverter
    fun convertToDatabaseValue(entityProperty: PrivacySource?): Int {
        return when (entityProperty) {
            null -> {
                WeatherExceptionHandler.trackException("PrivacySource null")
                -1
            }
            else -> entityProperty.ordinal
        }
    }
}
