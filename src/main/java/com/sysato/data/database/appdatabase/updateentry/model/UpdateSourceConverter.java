/*
 * Room converter between WidgetUpdateSource and its dbMapping integer; a null source is written as
 * NONE's 0, and unmatched stored ids read back as NONE.
 */
package com.sysato.data.database.appdatabase.updateentry.model;

import androidx.room.TypeConverter;

public class UpdateSourceConverter {
	@TypeConverter
	public WidgetUpdateSource convertToEntityProperty(Integer databaseValue) {
		return WidgetUpdateSource.fromDbMapping(databaseValue);
	}
	
	@TypeConverter
	public Integer convertToDatabaseValue(WidgetUpdateSource entityProperty) {
		if (entityProperty == null) {
			return WidgetUpdateSource.NONE.getDbMapping();
		}
		
		return entityProperty.getDbMapping();
	}
}
