/*
 * Room converter between LocationMode and its stored integer code.
 */
package com.sysato.androidclient.system;

import androidx.room.TypeConverter;

public class LocationModeConverter {

    @TypeConverter
    public LocationMode convertToEntityProperty(Integer databaseValue) {
        return LocationMode.fromInt(databaseValue);
    }

    @TypeConverter
    public Integer convertToDatabaseValue(LocationMode entityProperty) {
        // A null property is stored as UNKNOWN's code, 7, so it reads back as UNKNOWN, not null.
        if (entityProperty == null) {
            return LocationMode.UNKNOWN.getDbValue();
        } else {
            return entityProperty.getDbValue();
        }
    }

}
