/*
 * Room type converter pair that stores a GeoState as its database integer and reads it back
 * through GeoState.fromInt.
 */
package com.sysato.data.database.updateentry.model;

import androidx.room.TypeConverter;

import com.sysato.shared.system.GeoState;

import java.util.Optional;

/**
 * Type conversion for Room DB
 */
public class GeoStateConverter {

    @TypeConverter
    public GeoState convertToEntityProperty(Integer dbValue) {
        return GeoState.fromInt(dbValue);
    }

    @TypeConverter
    public Integer convertToDatabaseValue(GeoState geoState) {
        // A null state is saved as the value of GeoState.UNKNOWN, so the column never receives
        // null from here.
        return Optional.ofNullable(geoState)
                .map(GeoState::getDbValue)
                .orElseGet(GeoState.UNKNOWN::getDbValue);
    }

}
