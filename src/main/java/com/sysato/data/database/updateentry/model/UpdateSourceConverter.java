/*
 * Room type converter pair that stores a WidgetUpdateSource as its integer id and writes a null
 * source as the id of WidgetUpdateSource.NONE.
 */
package com.sysato.data.database.updateentry.model;

import androidx.room.TypeConverter;

import java.util.Optional;

/**
 * Enum conversion for Room DB
 */
public class UpdateSourceConverter {

    @TypeConverter
    public WidgetUpdateSource convertToEntityProperty(Integer dbValue) {
        // An id with no matching constant is reported by fromDbMapping and comes back as NONE.
        return WidgetUpdateSource.fromDbMapping(dbValue);
    }

    @TypeConverter
    public Integer convertToDatabaseValue(WidgetUpdateSource updateSource) {
        return Optional.ofNullable(updateSource)
                .map(WidgetUpdateSource::getDbMapping)
                .orElseGet(WidgetUpdateSource.NONE::getDbMapping);
    }

}
