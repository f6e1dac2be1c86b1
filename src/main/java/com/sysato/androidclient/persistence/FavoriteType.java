/*
 * Maps favorite kinds to the integers stored for them and back, with fromInt and toInt agreeing on
 * 0, 1 and 2.
 */
package com.sysato.androidclient.persistence;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

public enum FavoriteType
{
	TYPE_LOCATION,
	TYPE_NETATMO_DEVICE,
	TYPE_TOURIST_REGION,
	UNKNOWN;

	/**
	 * Null gives UNKNOWN without being reported. Any other unmapped number, such as -1, is
	 * reported and also gives UNKNOWN.
	 */
	public static FavoriteType fromInt(Integer value)
	{
		if (value == null)
		{
			return UNKNOWN;
		}
		switch (value)
		{
			case 0:
				return TYPE_LOCATION;
			case 1:
				return TYPE_NETATMO_DEVICE;
			case 2:
				return TYPE_TOURIST_REGION;
			default:
				WeatherExceptionHandler.trackException("unmapped value " + value);
				return UNKNOWN;
		}
	}

	/**
	 * UNKNOWN becomes -1, which fromInt reads back as UNKNOWN after reporting it.
	 */
	public Integer toInt()
	{
		switch (this)
		{
			case TYPE_LOCATION:
				return 0;
			case TYPE_NETATMO_DEVICE:
				return 1;
			case TYPE_TOURIST_REGION:
				return 2;
			default:
				return -1;
		}
	}

}
