/*
 * Room type converter pair that stores an UpdateType as its integer key, writing a null type as
 * the key of UpdateType.Unknown.
 */
package com.sysato.data.database.updateentry.model;

import androidx.room.TypeConverter;

import java.util.Optional;

/**
 * Type conversion for Room DB
 */
public class UpdateTypeConverter {

    @TypeConverter
    public UpdateType convertToEntityProperty(Integer dbValue) {
        // Unmatched or null keys become Unknown inside UpdateType.fromInt.
        return UpdateType.fromInt(dbValue);
    }

    @TypeConverter
    public Integer convertToDatabaseValue(UpdateType updateType) {
        return Optional.ofNullable(updateType)
                .map(UpdateType::toInt)
                .orElseGet(UpdateType.Unknown::toInt);
    }

}
