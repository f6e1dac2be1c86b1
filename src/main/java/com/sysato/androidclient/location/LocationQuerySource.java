/*
 * Names the origins of a location query and pairs each with a short string. A lookup map, filled
 * once when the enum class loads, turns such a string back into a constant.
 */
package com.sysato.androidclient.location;

import androidx.annotation.NonNull;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.util.HashMap;

public enum LocationQuerySource
{
	BOARDING("Boarding"),
	WIDGET("Widget"),
	AUTO_LOCATION_EMPTY("EmptyAuto"),
	CLICK_AUTO_LOCATION("ClickAuto"),
	ENABLE_AUTO_LOCATION("EnableAuto"),
	APP_FOREGROUND("Foreground"),
	MAPLY("Maply"),
	SEARCH("Search"),
	NONE("None");

	private static final HashMap<String, LocationQuerySource> map;

	/**
	 * Enum constants are created before this block runs, so values() already holds all nine of
	 * them.
	 */
	static
	{
		map = new HashMap<>();
		LocationQuerySource[] values = LocationQuerySource.values();
		for (LocationQuerySource source : values)
		{
			map.put(source.string, source);
		}
	}

	private final String string;

	LocationQuerySource(String value)
	{
		string = value;
	}

	@NonNull
	public static LocationQuerySource fromString(String value)
	{
		try
		{
			LocationQuerySource locationQuerySource = map.get(value);
			if (locationQuerySource != null)
			{
				return locationQuerySource;
			}
			throw new Exception("Null source for " + value);
		} catch (Exception e)
		{
			WeatherExceptionHandler.trackException(e);
			return NONE;
		}
	}

	public String getString()
	{
		return string;
	}
}
