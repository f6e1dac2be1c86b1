/*
 * Room type converter pair that stores a LocationQuerySource as a String column rather than an
 * integer, rebuilding it with LocationQuerySource.fromString.
 */
package com.sysato.data.database.updateentry.model;

import androidx.room.TypeConverter;

import com.sysato.shared.location.LocationQuerySource;

import java.util.Optional;

/**
 * String conversion for Room DB
 */
public class LocationQuerySourceConverter {

    @TypeConverter
    public LocationQuerySource convertToEntityProperty(String dbValue) {
        return LocationQuerySource.fromString(dbValue);
    }

    @TypeConverter
    public String convertToDatabaseValue(LocationQuerySource locationQuerySource) {
        // A null source is written as the string of LocationQuerySource.NONE, so absent sources
        // and NONE are indistinguishable once stored.
        return Optional.ofNullable(locationQuerySource)
                .map(LocationQuerySource::getString)
                .orElseGet(LocationQuerySource.NONE::getString);
    }

}
