/*
 * Room converter between NetworkState and its stored integer code.
 */
package com.sysato.androidclient.system;

import androidx.room.TypeConverter;

public class NetworkStateConverter {

    @TypeConverter
    public NetworkState convertToEntityProperty(Integer databaseValue) {
        return NetworkState.fromInt(databaseValue);
    }

    @TypeConverter
    public Integer convertToDatabaseValue(NetworkState entityProperty) {
        // Null is written as UNKNOWN's code, 6, so reading it back gives UNKNOWN rather than null.
        if (entityProperty == null) {
            return NetworkState.UNKNOWN.getDbValue();
        } else {
            return entityProperty.getDbValue();
        }
    }

}
