/*
 * Room converter between DeviceState and its stored integer; reads go through DeviceState.fromInt,
 * and a null property is stored as Unknown's integer.
 */
package com.sysato.data.database.appdatabase.updateentry.model;

import androidx.room.TypeConverter;

import com.sysato.shared.system.DeviceState;

public class DeviceStateConverter {
	@TypeConverter
	public DeviceState convertToEntityProperty(Integer databaseValue) {
		return DeviceState.fromInt(databaseValue);
	}
	
	@TypeConverter
	public Integer convertToDatabaseValue(DeviceState entityProperty) {
		if (entityProperty == null) {
			return DeviceState.Unknown.toInt();
		}
		
		return entityProperty.toInt();
	}
}
