/*
 * Room converter between GeoState and its stored integer; reads go through GeoState.fromInt, and a
 * null property is stored as UNKNOWN's integer.
 */
package com.sysato.data.database.appdatabase.updateentry.model;

import androidx.room.TypeConverter;

import com.sysato.shared.system.GeoState;

public class GeoStateConverter {

	@TypeConverter
	public GeoState convertToEntityProperty(Integer databaseValue) {
		return GeoState.fromInt(databaseValue);
	}

	@TypeConverter
	public Integer convertToDatabaseValue(GeoState entityProperty) {
		if (entityProperty == null) {
			return GeoState.UNKNOWN.getDbValue();
		}

		return entityProperty.getDbValue();
	}
}
