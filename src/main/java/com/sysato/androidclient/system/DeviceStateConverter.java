package com.sysato.androidclient.system;

import androidx.room.TypeConverter;

/**
 * Converting from and to database entries.
 */
public class DeviceStateConverter {

    @TypeConverter
    public DeviceState convertToEntityProperty(Integer databaseValue) {
        // A null column value reaches fromInt, which reports it as unmapped and returns Unknown.
        return DeviceState.fromInt(databaseValue);
    }

    @TypeConverter
    public Integer convertToDatabaseValue(DeviceState entityProperty) {
        // Null is stored as Unknown.
        return entityProperty == null ? DeviceState.Unknown.toInt() : entityProperty.toInt();
    }

}
