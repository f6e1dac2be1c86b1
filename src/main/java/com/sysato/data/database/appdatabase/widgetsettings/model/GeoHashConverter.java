/*
 * Room uses this pair of methods to store a GeoHash field as its base-32 text and read it back;
 * null maps to null in both directions.
 */
package com.sysato.data.database.appdatabase.widgetsettings.model;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import ch.hsr.geohash.GeoHash;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

public class GeoHashConverter {

    @TypeConverter
    public GeoHash convertToEntityProperty(String databaseValue) {
        if (!TextUtils.isEmpty(databaseValue)) {
            try {
                return GeoHash.fromGeohashString(databaseValue);
            } catch (Exception e) {
                WeatherExceptionHandler.trackException("Error when parsing hash: " + databaseValue);
                return null;
            }
        }
        return null;
    }

    @TypeConverter
    public String convertToDatabaseValue(GeoHash entityProperty) {
        return entityProperty == null ? null : entityProperty.toBase32();
    }
}
