/*
 * Defines the read-only accessors from which a ski area's values are pulled: naming, location,
 * lift counts, weather, snow and temperature. The nested Dummy implementation returns each value
 * straight from a SkiData.Dummy.Data holder with no conversion. This lets hand-built test values
 * stand in wherever an extractor is expected.
 */
package com.sysato.androidclient.snow.data;

import androidx.annotation.Nullable;

import com.sysato.androidclient.snow.data.area.SlopeData;

public interface SkiAreaDataExtractor
{
	@Nullable
	String getTitle();

	@Nullable
	Integer getElevation();

	String getId();

	/**
	 * Primitive return, like getOpen and getTotal, so implementations must always supply a number
	 * and cannot signal a missing value with null.
	 */
	int getDistance();

	int getOpen();

	int getTotal();

	Integer getSunHours();

	Integer getWeatherImage();

	Float getSnowForecast();

	@Nullable
	Float getSnowHeight();

	Integer getSnowQuality();

	SlopeData.Type getSlopeType();

	Float getMinTemp();

	Float getMaxTemp();

	/**
	 * Each getter reads one field of the held Data, so a value set on the holder appears
	 * unchanged, including nulls for the boxed types.
	 */
	class Dummy implements SkiAreaDataExtractor
	{
		/**
		 * Shared with its creator, so later changes to the holder show up in every getter.
		 */
		private final SkiData.Dummy.Data data;

		public Dummy(
				final SkiData.Dummy.Data data)
		{
			this.data = data;
		}

		@Override
		@Nullable
		public String getTitle()
		{
			return data.title;
		}

		@Nullable
		@Override
		public Integer getElevation()
		{
			return data.elevationData;
		}

		@Override
		public String getId()
		{
			return data.id;
		}

		@Override
		public int getDistance()
		{
			return data.distance;
		}

		@Override
		public int getOpen()
		{
			return data.open;
		}

		@Override
		public int getTotal()
		{
			return data.total;
		}

		@Override
		public Integer getSunHours()
		{
			return data.sunHours;
		}

		@Override
		public Integer getWeatherImage()
		{
			return data.weatherImage;
		}

		@Override
		public Float getSnowForecast()
		{
			return data.snowForecast;
		}

		@Nullable
		@Override
		public Float getSnowHeight()
		{
			return data.snowHeight;
		}

		@Override
		public Integer getSnowQuality()
		{
			return data.quality;
		}

		@Override
		public SlopeData.Type getSlopeType()
		{
			return data.type;
		}

		@Override
		public Float getMinTemp()
		{
			return data.minTemp;
		}

		@Override
		public Float getMaxTemp()
		{
			return data.maxTemp;
		}
	}
}
