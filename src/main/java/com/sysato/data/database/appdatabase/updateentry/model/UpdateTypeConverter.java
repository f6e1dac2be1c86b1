/*
 * Room converter between UpdateType and its integer key; a null in either direction ends up as
 * Unknown, which is stored as 0.
 */
package com.sysato.data.database.appdatabase.updateentry.model;

import androidx.room.TypeConverter;

public class UpdateTypeConverter {
	@TypeConverter
	public UpdateType convertToEntityProperty(Integer databaseValue) {
		return UpdateType.fromInt(databaseValue);
	}
	
	@TypeConverter
	public Integer convertToDatabaseValue(UpdateType entityProperty) {
		if (entityProperty == null) {
			return UpdateType.Unknown.toInt();
		}
		
		return entityProperty.toInt();
	}
}
