/*
 * Holds two arrays of daily weather entries that Gson fills from the "global" and "highestPoint"
 * keys, and picks out the entry dated today from either one. getToday maps a Source to its array,
 * searches it through tryFindToday, and caches a found entry in todayGlobal or todayHighestPoint.
 * A null result is not cached, so later calls search again. An entry matches when its date string
 * equals today's date formatted as yyyy-MM-dd, ignoring case.
 */
package com.sysato.androidclient.snow.api;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.helper.SimpleDateFormatThreadSafe;
import com.sysato.log.Timber;

import java.util.Date;
import java.util.Locale;

class WeatherInformation
{
	/**
	 * Entry date strings must use this exact pattern to be found; any other layout never matches
	 * and getToday returns null.
	 */
	private static final SimpleDateFormatThreadSafe dateFormatComparison = new SimpleDateFormatThreadSafe(
			"yyyy-MM-dd", Locale.US);

	@SerializedName("global")
	private Entry[] global;
	
	@SerializedName("highestPoint")
	private Entry[] highestPoint;

	/**
	 * Stays null until a search succeeds; after that getToday returns it without searching again.
	 */
	private Entry todayGlobal;
	private Entry todayHighestPoint;

	/**
	 * @param source {@link Source#Global} or {@link Source#HighestPoint}
	 */
	@Nullable
	Entry getToday(Source source)
	{
		switch (source)
		{
			case Global:
				if (todayGlobal == null)
					todayGlobal = tryFindToday(global);

				return todayGlobal;
			case HighestPoint:
				if (todayHighestPoint == null)
					todayHighestPoint = tryFindToday(highestPoint);

				return todayHighestPoint;
			default:
				// Reached only if Source gains a value not handled above; it is reported and
				// treated as no data.
				WeatherExceptionHandler.trackException("Missed case: " + source);
				return null;
		}
	}

	private Entry tryFindToday(@Nullable Entry[] allEntries)
	{
		// Null covers a JSON response that lacks the key for this source.
		if (allEntries == null)
			return null;

		if (allEntries.length == 0)
			return null;

		// Today's date is formatted anew on each search, so a miss now can become a hit on a later
		// call.
		final String dataToSearch = dateFormatComparison.format(new Date()).toLowerCase();

		for (final Entry item : allEntries)
		{
			// The first entry with a matching date wins; later duplicates of the same date are
			// ignored.
			if (dataToSearch.equals(item.date.toLowerCase()))
			{
				Timber.v("dataToSearch: %s | found %s", dataToSearch, item);
				return item;
			}
		}
		Timber.w("dataToSearch: %s | not found", dataToSearch);
		return null;
	}

	class Entry
	{
		@SerializedName("date")
		String date;

		@SerializedName("sunHours")
		Float sunHours;

		@SerializedName("temperature")
		TemperatureData temperature;

		@SerializedName("weather")
		WeatherData weatherData;

		@SerializedName("freshSnow")
		Float freshSnow;

		@Override
		public String toString()
		{
			return "Entry{" +
					"date='" + date + '\'' +
					", sunHours=" + sunHours +
					", temperature=" + temperature +
					", weatherData=" + weatherData +
					", freshSnow=" + freshSnow +
					'}';
		}
	}

	class TemperatureData
	{
		@SerializedName("min")
		Float min;

		@SerializedName("max")
		Float max;

		@Override
		public String toString()
		{
			return "TemperatureData{" +
					"min=" + min +
					", max=" + max +
					'}';
		}
	}

	class WeatherData
	{
		@SerializedName("value")
		Integer value;//TODO maybe use enum to reduce changes needed, if more data arrives

		@Override
		public String toString()
		{
			return "WeatherData{" +
					"value=" + value +
					'}';
		}
	}

	enum Source
	{
		HighestPoint,
		Global
	}
}
