/*
 * Room converter that stores WidgetType as an integer through toInt and restores it through
 * fromInt.
 */
package com.sysato.androidclient.persistence;

import androidx.room.TypeConverter;

public class WidgetTypeConverter
{
	@TypeConverter
	public WidgetType convertToEntityProperty(Integer databaseValue)
	{
		return WidgetType.fromInt(databaseValue);
	}

	@TypeConverter
	public Integer convertToDatabaseValue(WidgetType entityProperty)
	{
		// Null is written as -1, which reads back as UNKNOWN.
		if (entityProperty == null)
		{
			return WidgetType.UNKNOWN.toInt();
		}
		return entityProperty.toInt();
	}

}
