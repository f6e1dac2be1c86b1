/*
 * Room converter between LocationMode and its stored integer; reads go through
 * LocationMode.fromInt, and a null property is stored as UNKNOWN's integer, never SQL NULL.
 */
package com.sysato.data.database.appdatabase.updateentry.model;

import androidx.room.TypeConverter;

import com.sysato.shared.system.LocationMode;

public class LocationModeConverter {
	@TypeConverter
	public LocationMode convertToEntityProperty(Integer databaseValue) {
		return LocationMode.fromInt(databaseValue);
	}
	
	@TypeConverter
	public Integer convertToDatabaseValue(LocationMode entityProperty) {
		if (entityProperty == null) {
			return LocationMode.UNKNOWN.getDbValue();
		}
		
		return entityProperty.getDbValue();
	}
}
