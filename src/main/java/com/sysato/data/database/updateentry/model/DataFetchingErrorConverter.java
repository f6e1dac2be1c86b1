/*
 * Room type converter pair between a DataFetchingError and an Integer column; unlike its sibling
 * converters, null passes through as null in both directions instead of becoming a default value.
 */
package com.sysato.data.database.updateentry.model;

import androidx.room.TypeConverter;

import com.sysato.data.util.DataFetchingError;

import java.util.Optional;

/**
 * Type conversion for Room DB
 */
public class DataFetchingErrorConverter {

    @TypeConverter
    public DataFetchingError convertToEntityProperty(Integer dbValue) {
        // The Optional keeps a null column from ever reaching fromDbValue.
        return Optional.ofNullable(dbValue).map(DataFetchingError::fromDbValue).orElse(null);
    }

    @TypeConverter
    public Integer convertToDatabaseValue(DataFetchingError error) {
        return Optional.ofNullable(error).map(DataFetchingError::getDbValue).orElse(null);
    }

}
