/*
 * Room converter between FavoriteType and an Integer column, delegating to FavoriteType.fromInt
 * and toInt.
 */
package com.sysato.data.database.favorite.model;

import androidx.room.TypeConverter;

import com.sysato.data.database.common.WidgetType;

public class FavoriteTypeConverter {

    @TypeConverter
    public FavoriteType convertToEntityProperty(Integer databaseValue) {
        return FavoriteType.fromInt(databaseValue);
    }

    @TypeConverter
    public Integer convertToDatabaseValue(FavoriteType entityProperty) {
        // A null FavoriteType is stored as WidgetType.UNKNOWN's integer. On reading,
        // FavoriteType.fromInt turns any value other than 0, 1 or 2 into UNKNOWN and reports it.
        if (entityProperty == null) {
            return WidgetType.UNKNOWN.toInt();
        } else {
            return entityProperty.toInt();
        }
    }
}
