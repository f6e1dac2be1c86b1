/*
 * Room type converter pair that stores a BatteryState as an Integer column and rebuilds it on
 * read; a null state is written as the value of BatteryState.UNKNOWN instead of null.
 */
package com.sysato.data.database.updateentry.model;

import androidx.room.TypeConverter;

import com.sysato.shared.system.BatteryState;

import java.util.Optional;

/**
 * Type conversion for Room DB
 */
public class BatteryStateConverter {

    @TypeConverter
    public BatteryState convertToEntityProperty(Integer dbValue) {
        // How a null or unmatched column value is treated is left entirely to
        // BatteryState.fromInt.
        return BatteryState.fromInt(dbValue);
    }

    @TypeConverter
    public Integer convertToDatabaseValue(BatteryState batteryState) {
        return Optional.ofNullable(batteryState)
                .map(BatteryState::getDbValue)
                .orElseGet(BatteryState.UNKNOWN::getDbValue);
    }

}
