/*
 * Read-only contract for a weather location. Coordinates, name, country and city code are declared
 * non-null, while the address parts, warn and pollen region links, timezone and slug may be
 * absent.
 */
package com.sysato.data.database.favorite.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface WeatherLocation {

    @NonNull
    Double getLatitude();

    @NonNull
    Double getLongitude();

    @NonNull
    String getName();

    @NonNull
    String getCountry();

    @Nullable
    String getAdministrativeArea1();

    @Nullable
    String getCountryCode();

    @Nullable
    String getZipCode();

    @Nullable
    String getRegion();

    @Nullable
    String getWarnRegions();

    @Nullable
    String getPollenRegionId();

    @Nullable
    String getPollenRegionName();

    @Nullable
    String getTimezoneId();

    @Nullable
    String getSlug();

    @NonNull
    String getCityCode();
}
