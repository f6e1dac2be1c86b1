/*
 * Room type converter pair that stores a DeviceState as its toInt value and rebuilds it with
 * DeviceState.fromInt.
 */
package com.sysato.data.database.updateentry.model;

import androidx.room.TypeConverter;

import com.sysato.shared.system.DeviceState;

import java.util.Optional;

/**
 * Type conversion for Room DB
 */
public class DeviceStateConverter {

    @TypeConverter
    public DeviceState convertToEntityProperty(Integer dbValue) {
        return DeviceState.fromInt(dbValue);
    }

    @TypeConverter
    public Integer convertToDatabaseValue(DeviceState deviceState) {
        // orElseGet makes a null state store the value of DeviceState.Unknown, so this converter
        // never writes null.
        return Optional.ofNullable(deviceState)
                .map(DeviceState::toInt)
                .orElseGet(DeviceState.Unknown::toInt);
    }

}
