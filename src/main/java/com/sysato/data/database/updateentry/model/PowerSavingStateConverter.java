/*
 * Room type converter pair that stores a PowerSavingState as an Integer column and rebuilds it
 * with PowerSavingState.fromInt.
 */
package com.sysato.data.database.updateentry.model;

import androidx.room.TypeConverter;

import com.sysato.shared.system.PowerSavingState;

import java.util.Optional;

/**
 * Type conversion for Room DB
 */
public class PowerSavingStateConverter {

    @TypeConverter
    public PowerSavingState convertToEntityProperty(Integer dbValue) {
        return PowerSavingState.fromInt(dbValue);
    }

    @TypeConverter
    public Integer convertToDatabaseValue(PowerSavingState powerSavingState) {
        // A null state is written as the value of PowerSavingState.UNKNOWN, so a missing state
        // later reads back as that constant.
        return Optional.ofNullable(powerSavingState)
                .map(PowerSavingState::getDbValue)
                .orElseGet(PowerSavingState.UNKNOWN::getDbValue);
    }

}
