/*
 * Room converter between PowerSavingState and its stored integer; reads go through
 * PowerSavingState.fromInt, and a null property is written as UNKNOWN's integer, never SQL NULL.
 */
package com.sysato.data.database.appdatabase.updateentry.model;

import androidx.room.TypeConverter;

import com.sysato.shared.system.PowerSavingState;

public class PowerSavingStateConverter {
	@TypeConverter
	public PowerSavingState convertToEntityProperty(Integer databaseValue) {
		return PowerSavingState.fromInt(databaseValue);
	}
	
	@TypeConverter
	public Integer convertToDatabaseValue(PowerSavingState entityProperty) {
		if (entityProperty == null) {
			return PowerSavingState.UNKNOWN.getDbValue();
		}
		
		return entityProperty.getDbValue();
	}
}
