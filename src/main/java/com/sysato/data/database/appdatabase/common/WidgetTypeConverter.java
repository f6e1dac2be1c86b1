/*
 * Room converters that store WidgetType as an integer through toInt and fromInt. A null enum is
 * written as UNKNOWN's integer.
 */
package com.sysato.data.database.appdatabase.common;

import androidx.room.TypeConverter;

public class WidgetTypeConverter {
    @TypeConverter
    public WidgetType convertToEntityProperty(Integer databaseValue) {
        return WidgetType.fromInt(databaseValue);
    }

    @TypeConverter
    public Integer convertToDatabaseValue(WidgetType entityProperty) {
        return entityProperty == null ? WidgetType.UNKNOWN.toInt() : entityProperty.toInt();
    }
}
