/*
 * Room type converter pair that stores a LocationMode as an Integer column and rebuilds it with
 * LocationMode.fromInt.
 */
package com.sysato.data.database.updateentry.model;

import androidx.room.TypeConverter;

import com.sysato.shared.system.LocationMode;

import java.util.Optional;

/**
 * Type conversion for Room DB
 */
public class LocationModeConverter {

    @TypeConverter
    public LocationMode convertToEntityProperty(Integer dbValue) {
        return LocationMode.fromInt(dbValue);
    }

    @TypeConverter
    public Integer convertToDatabaseValue(LocationMode locationMode) {
        // Writing null stores the value of LocationMode.UNKNOWN, so a missing mode reads back as
        // that constant's mapping.
        return Optional.ofNullable(locationMode)
                .map(LocationMode::getDbValue)
                .orElseGet(LocationMode.UNKNOWN::getDbValue);
    }

}
