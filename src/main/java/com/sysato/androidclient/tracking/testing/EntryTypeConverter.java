/*
 * Room converters between EntryType and its stored integer key.
 */
package com.sysato.androidclient.tracking.testing;

import androidx.room.TypeConverter;

public class EntryTypeConverter {
    @TypeConverter
    public EntryType convertToEntityProperty(final Integer databaseValue) {
        return EntryType.fromInt(databaseValue);
    }

    @TypeConverter
    public Integer convertToDatabaseValue(final EntryType entityProperty) {
        // A null type is stored as the key of Unknown, and a null column reads back as Unknown
        // through fromInt.
        if (entityProperty == null) {
            return EntryType.Unknown.toInt();
        }
        return entityProperty.toInt();
    }
}
