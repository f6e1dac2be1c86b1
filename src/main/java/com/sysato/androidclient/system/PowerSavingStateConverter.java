/*
 * Room converter between PowerSavingState and its stored integer code.
 */
package com.sysato.androidclient.system;

import androidx.room.TypeConverter;

public class PowerSavingStateConverter {

    @TypeConverter
    public PowerSavingState convertToEntityProperty(Integer databaseValue) {
        return PowerSavingState.fromInt(databaseValue);
    }

    @TypeConverter
    public Integer convertToDatabaseValue(PowerSavingState entityProperty) {
        // Null is written as UNKNOWN's code, 3, so reading it back yields UNKNOWN instead of null.
        if (entityProperty == null) {
            return PowerSavingState.UNKNOWN.getDbValue();
        } else {
            return entityProperty.getDbValue();
        }
    }

}
