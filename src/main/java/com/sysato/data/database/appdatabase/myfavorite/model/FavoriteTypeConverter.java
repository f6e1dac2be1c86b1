/*
 * Lets Room store FavoriteType columns as integers by delegating to the enum's own fromInt and
 * toInt codes, so a null or unmapped column reads back as UNKNOWN.
 */
package com.sysato.data.database.appdatabase.myfavorite.model;

import androidx.room.TypeConverter;

import com.sysato.data.database.appdatabase.common.WidgetType;

public class FavoriteTypeConverter {

	@TypeConverter
	public FavoriteType convertToEntityProperty(Integer databaseValue) {
		return FavoriteType.fromInt(databaseValue);
	}

	@TypeConverter
	public Integer convertToDatabaseValue(FavoriteType entityProperty) {
		if (entityProperty == null) {
			return WidgetType.UNKNOWN.toInt();
		}
		return entityProperty.toInt();
	}
}
