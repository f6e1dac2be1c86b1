/*
 * Room type converters that store a GeoHash as its base-32 text and rebuild it when read. Null
 * objects and null or empty strings both map to null.
 */
package com.sysato.data.database.widgetsettings.model;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import ch.hsr.geohash.GeoHash;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

public class GeoHashConverter {

    @TypeConverter
    public GeoHash convertToEntityProperty(final String databaseValue) {
        if (!TextUtils.isEmpty(databaseValue)) {
            try {
                return GeoHash.fromGeohashString(databaseValue);
            } catch (Exception e) {
                WeatherExceptionHandler.trackException("Error when parsing hash: " + databaseValue);
                return null;
            }
        } else {
            return null;
        }
    }

    @TypeConverter
    public String convertToDatabaseValue(final GeoHash entityProperty) {
        if (entityProperty != null) {
            return entityProperty.toBase32();
        } else {
            return null;
        }
    }
}
