/*
 * Room converter between a GeoHash and its base-32 string column.
 */
package com.sysato.androidclient.persistence;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import ch.hsr.geohash.GeoHash;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

public class GeoHashConverter
{
	@TypeConverter
	public GeoHash convertToEntityProperty(String databaseValue)
	{
		// Null or empty strings become null without being reported. A string the library cannot
		// parse is reported together with its text and also becomes null, so a bad row never
		// throws here.
		if (!TextUtils.isEmpty(databaseValue))
		{
			try
			{
				return GeoHash.fromGeohashString(databaseValue);
			} catch (Exception e)
			{
				WeatherExceptionHandler.trackException("Error when parsing hash: " + databaseValue);
				return null;
			}
		}
		return null;
	}

	@TypeConverter
	public String convertToDatabaseValue(GeoHash entityProperty)
	{
		// Null is stored as null, which leaves the column empty.
		if (entityProperty == null)
		{
			return null;
		}
		return entityProperty.toBase32();
	}

}
