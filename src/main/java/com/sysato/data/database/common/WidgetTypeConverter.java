/*
 * Room converter between WidgetType and an Integer column, delegating to WidgetType.fromInt and
 * toInt. A null enum is stored as UNKNOWN's integer instead of SQL NULL.
 */
package com.sysato.data.database.common;

import androidx.room.TypeConverter;

public class WidgetTypeConverter {

    @TypeConverter
    public WidgetType convertToEntityProperty(Integer databaseValue) {
        return WidgetType.fromInt(databaseValue);
    }

    @TypeConverter
    public Integer convertToDatabaseValue(WidgetType entityProperty) {
        if (entityProperty == null) {
            return WidgetType.UNKNOWN.toInt();
        } else {
            return entityProperty.toInt();
        }
    }
}
