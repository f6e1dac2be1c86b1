/*
 * Room converter that stores LocationQuerySource as text rather than a number; reads go through
 * LocationQuerySource.fromString, and a null property is stored as NONE's string.
 */
package com.sysato.data.database.appdatabase.updateentry.model;

import androidx.room.TypeConverter;

import com.sysato.shared.location.LocationQuerySource;

public class LocationQuerySourceConverter {
	@TypeConverter
	public LocationQuerySource convertToEntityProperty(String databaseValue) {
		return LocationQuerySource.fromString(databaseValue);
	}
	
	@TypeConverter
	public String convertToDatabaseValue(LocationQuerySource entityProperty) {
		if (entityProperty == null) {
			return LocationQuerySource.NONE.getString();
		}
		
		return entityProperty.getString();
	}
}
