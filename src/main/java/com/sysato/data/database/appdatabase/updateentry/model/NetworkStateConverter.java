/*
 * Room converter between NetworkState and its stored integer; reads go through
 * NetworkState.fromInt, and a null property is stored as UNKNOWN's integer, never SQL NULL.
 */
package com.sysato.data.database.appdatabase.updateentry.model;

import androidx.room.TypeConverter;

import com.sysato.shared.system.NetworkState;

public class NetworkStateConverter {
	@TypeConverter
	public NetworkState convertToEntityProperty(Integer databaseValue) {
		return NetworkState.fromInt(databaseValue);
	}
	
	@TypeConverter
	public Integer convertToDatabaseValue(NetworkState entityProperty) {
		if (entityProperty == null) {
			return NetworkState.UNKNOWN.getDbValue();
		}
		
		return entityProperty.getDbValue();
	}
}
