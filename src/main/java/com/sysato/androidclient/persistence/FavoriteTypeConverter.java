/*
 * Room converter that stores FavoriteType as an integer column and reads it back through
 * FavoriteType.fromInt.
 */
package com.sysato.androidclient.persistence;

import androidx.room.TypeConverter;

public class FavoriteTypeConverter
{
	@TypeConverter
	public FavoriteType convertToEntityProperty(Integer databaseValue)
	{
		return FavoriteType.fromInt(databaseValue);
	}

	@TypeConverter
	public Integer convertToDatabaseValue(FavoriteType entityProperty)
	{
		// A null property is written as WidgetType.UNKNOWN's value, -1, which reads back as
		// FavoriteType.UNKNOWN.
		if (entityProperty == null)
		{
			return WidgetType.UNKNOWN.toInt();
		}
		return entityProperty.toInt();
	}

}
