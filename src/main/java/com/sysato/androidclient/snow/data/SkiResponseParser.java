/*
 * Turns a list of SkiAreaEntry items into SkiArea objects and keeps only those that report
 * themselves valid. Each item is wrapped in a DefaultSkiAreaDataExtractor and passed to SkiArea.
 * Items that are invalid or that throw are reported and skipped, so one bad entry does not drop
 * the rest.
 */
package com.sysato.androidclient.snow.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.androidclient.snow.api.DefaultSkiAreaDataExtractor;
import com.sysato.androidclient.snow.api.SkiAreaEntry;
import com.sysato.androidclient.snow.data.area.SkiArea;
import com.sysato.log.Timber;

import java.util.ArrayList;
import java.util.List;

public class SkiResponseParser
{
	@NonNull
	public List<SkiData> parseData(List<SkiAreaEntry> data, @Nullable String urlForLog)
	{
		final ArrayList<SkiData> result = new ArrayList<>();

		try
		{
			// A null list throws here; the outer catch logs the URL and the empty result is
			// returned.
			Timber.v(false, "array.size() == %d", data.size());
			for (final SkiAreaEntry item : data)
			{
				try
				{
					final DefaultSkiAreaDataExtractor dataExtractor = new DefaultSkiAreaDataExtractor(item,
							urlForLog);
					final SkiArea skiArea = new SkiArea(dataExtractor);
					if (skiArea.isValid())
					{
						Timber.v(false, "add: %s", skiArea);
						result.add(skiArea);
					}
					else
					{
						WeatherExceptionHandler.trackException("skiArea not valid: " + skiArea);
					}
				}
				catch (Exception e)
				{
					// Reports the raw entry, because the SkiArea may never have been built when
					// the exception occurred.
					WeatherExceptionHandler.trackException("skiArea not valid: " + item);
				}
			}
		}
		catch (Exception e)
		{
			Timber.e("Could not parse data from: %s", urlForLog);
			WeatherExceptionHandler.trackException(e);
		}

		// Never null; it may hold only part of the entries if the outer catch fired partway
		// through the loop.
		return result;
	}
}
