/*
 * Describes a place used for weather lookups. Name, coordinates, country and city code are
 * declared non-null, while administrative area, warn and pollen regions, slug, country code, zip
 * code and time zone may be null.
 */
package com.sysato.data.database.appdatabase.myfavorite.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface WeatherLocation {
	@NonNull
	String getName();

	@NonNull
	Double getLatitude();

	@NonNull
	Double getLongitude();

	@NonNull
	String getCountry();

	@NonNull
	String getCityCode();

	@Nullable
	String getAdministrativeArea1();

	@Nullable
	String getWarnRegions();

	@Nullable
	String getRegion();

	@Nullable
	String getPollenRegionId();

	@Nullable
	String getPollenRegionName();

	@Nullable
	String getSlug();

	@Nullable
	String getCountryCode();

	@Nullable
	String getZipCode();

	@Nullable
	String getTimezoneId();
}
