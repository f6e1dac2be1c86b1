/*
 * Room converters that store EntryType as its integer key. A null enum is written as Unknown's
 * key, and stored codes that do not map read back as Unknown.
 */
package com.sysato.data.database.appdatabase.analytics.model;

import androidx.room.TypeConverter;

public class EntryTypeConverter {
    @TypeConverter
    public EntryType convertToEntityProperty(Integer databaseValue) {
        return EntryType.fromInt(databaseValue);
    }

    @TypeConverter
    public Integer convertToDatabaseValue(EntryType entityProperty) {
        return entityProperty == null ? EntryType.Unknown.toInt() : entityProperty.toInt();
    }
}
