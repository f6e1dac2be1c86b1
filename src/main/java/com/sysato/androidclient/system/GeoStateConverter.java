package com.sysato.androidclient.system;

import androidx.room.TypeConverter;

/**
 * Converting from and to database entries.
 */
public class GeoStateConverter {
    @TypeConverter
    public GeoState convertToEntityProperty(Integer databaseValue) {
        // Null or unmapped stored values read back as UNKNOWN, so a stored null does not come back
        // as null.
        return GeoState.fromInt(databaseValue);
    }

    @TypeConverter
    public Integer convertToDatabaseValue(GeoState entityProperty) {
        // Null is stored as UNKNOWN.
        return entityProperty == null ? GeoState.UNKNOWN.getDbValue() : entityProperty.getDbValue();
    }
}
