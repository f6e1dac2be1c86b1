/*
 * Room converter that stores EntryType as its integer code.
 */
package com.sysato.data.database.analytics.model;

import androidx.room.TypeConverter;

public class EntryTypeConverter {
    @TypeConverter
    public Integer convertToDatabaseValue(EntryType entityProperty) {
        // A null type is written as Unknown's code 0, so it reads back as Unknown, not null.
        if (entityProperty == null) {
            return EntryType.Unknown.toInt();
        }
        return entityProperty.toInt();
    }

    @TypeConverter
    public EntryType convertToEntityProperty(Integer databaseValue) {
        return EntryType.fromInt(databaseValue);
    }
}
