/*
 * Room converter between BatteryState and its stored integer: reads go through
 * BatteryState.fromInt, and a null property is written as UNKNOWN's integer instead of SQL NULL.
 */
package com.sysato.data.database.appdatabase.updateentry.model;

import androidx.room.TypeConverter;

import com.sysato.shared.system.BatteryState;

public class BatteryStateConverter {
	@TypeConverter
	public BatteryState convertToEntityProperty(Integer databaseValue) {
		return BatteryState.fromInt(databaseValue);
	}
	
	@TypeConverter
	public Integer convertToDatabaseValue(BatteryState entityProperty) {
		if (entityProperty == null) {
			return BatteryState.UNKNOWN.getDbValue();
		}
		
		return entityProperty.getDbValue();
	}
}
