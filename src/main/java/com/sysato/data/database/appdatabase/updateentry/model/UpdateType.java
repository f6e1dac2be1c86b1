/*
 * Enumerates what triggered an update entry, each constant with a stored integer key that is
 * resolved through a map built once at class load.
 */
package com.sysato.data.database.appdatabase.updateentry.model;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.util.HashMap;

/**
 * Update type, which caused this entry.
 */
public enum UpdateType {
	Unknown(0),
	Data(10), // Data have been updated
	Location(20), // Location have been updated
	Location_Search(30),
	Skipped(40),
	;
	
	private static final HashMap<Integer, UpdateType> lookup = new HashMap<>();
	
	static {
		for (UpdateType updateType : values()) {
			lookup.put(updateType.key, updateType);
		}
	}
	
	private final int key;
	
	UpdateType(int key) {
		this.key = key;
	}
	
	/**
	 * A null or unlisted key such as 25 misses the map, is reported to the exception tracker and
	 * maps to Unknown.
	 */
	public static UpdateType fromInt(Integer key) {
		if (lookup.containsKey(key)) {
			return lookup.get(key);
		}
		
		WeatherExceptionHandler.trackException("Could not map: " + key);
		return Unknown;
	}
	
	public int toInt() {
		return key;
	}
}
