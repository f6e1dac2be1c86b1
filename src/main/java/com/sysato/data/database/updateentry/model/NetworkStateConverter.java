/*
 * Room type converter pair that stores a NetworkState as an Integer column and reads it back
 * through NetworkState.fromInt.
 */
package com.sysato.data.database.updateentry.model;

import androidx.room.TypeConverter;

import com.sysato.shared.system.NetworkState;

import java.util.Optional;

/**
 * Type conversion for Room DB
 */
public class NetworkStateConverter {

    @TypeConverter
    public NetworkState convertToEntityProperty(Integer dbValue) {
        return NetworkState.fromInt(dbValue);
    }

    @TypeConverter
    public Integer convertToDatabaseValue(NetworkState networkState) {
        // Writing null stores the value of NetworkState.UNKNOWN, so the column never holds null
        // from this converter.
        return Optional.ofNullable(networkState)
                .map(NetworkState::getDbValue)
                .orElseGet(NetworkState.UNKNOWN::getDbValue);
    }

}
