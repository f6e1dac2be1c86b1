/*
 * Room converter between UpdateResult and its integer key; reads go through UpdateResult.fromInt,
 * and a null result is written as Unknown's key 0.
 */
package com.sysato.data.database.appdatabase.updateentry.model;

import androidx.room.TypeConverter;

public class UpdateResultConverter {
	@TypeConverter
	public UpdateResult convertToEntityProperty(Integer databaseValue) {
		return UpdateResult.fromInt(databaseValue);
	}
	
	@TypeConverter
	public Integer convertToDatabaseValue(UpdateResult entityProperty) {
		if (entityProperty == null) {
			return UpdateResult.Unknown.toInt();
		}
		
		return entityProperty.toInt();
	}
}
