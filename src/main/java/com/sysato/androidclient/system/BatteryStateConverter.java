package com.sysato.androidclient.system;

import androidx.room.TypeConverter;

/**
 * Converting from and to database entries.
 */
public class BatteryStateConverter {
    @TypeConverter
    public BatteryState convertToEntityProperty(Integer databaseValue) {
        // Null or unmapped stored values read back as UNKNOWN, so a stored null does not come back
        // as null.
        return BatteryState.fromInt(databaseValue);
    }

    @TypeConverter
    public Integer convertToDatabaseValue(BatteryState entityProperty) {
        // Null is stored as UNKNOWN.
        return entityProperty == null ? BatteryState.UNKNOWN.getDbValue() : entityProperty.getDbValue();
    }
}
