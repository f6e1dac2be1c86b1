/*
 * Room type converter pair that stores an UpdateResult as its integer key, and writes a null
 * result as the key of UpdateResult.Unknown.
 */
package com.sysato.data.database.updateentry.model;

import androidx.room.TypeConverter;

import java.util.Optional;

/**
 * Type conversion for Room DB
 */
public class UpdateResultConverter {

    @TypeConverter
    public UpdateResult convertToEntityProperty(Integer dbValue) {
        // Unmatched keys come back as Unknown after fromInt reports them.
        return UpdateResult.fromInt(dbValue);
    }

    @TypeConverter
    public Integer convertToDatabaseValue(UpdateResult updateResult) {
        return Optional.ofNullable(updateResult)
                .map(UpdateResult::toInt)
                .orElseGet(UpdateResult.Unknown::toInt);
    }

}
