/*
 * Room converter between DataFetchingError and its stored integer; null passes through unchanged
 * in both directions, so an entry without an error keeps a NULL column.
 */
package com.sysato.data.database.appdatabase.updateentry.model;

import androidx.room.TypeConverter;

import com.sysato.data.util.DataFetchingError;

public class DataFetchingErrorConverter {
	@TypeConverter
	public DataFetchingError convertToEntityProperty(Integer databaseValue) {
		if (databaseValue == null) {
			return null;
		}
		return DataFetchingError.fromDbValue(databaseValue);
	}
	
	@TypeConverter
	public Integer convertToDatabaseValue(DataFetchingError entityProperty) {
		if (entityProperty == null) {
			return null;
		}
		return entityProperty.getDbValue();
	}
}
