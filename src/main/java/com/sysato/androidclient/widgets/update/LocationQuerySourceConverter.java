/*
 * Room type converter that stores a LocationQuerySource as its string form. Writing null stores
 * NONE's string instead, while reading passes the stored string, possibly null, straight to
 * fromString.
 */
package com.sysato.androidclient.widgets.update;

import androidx.room.TypeConverter;

import com.sysato.androidclient.location.LocationQuerySource;

public class LocationQuerySourceConverter {

    @TypeConverter
    public LocationQuerySource convertToEntityProperty(String databaseValue){
        return LocationQuerySource.fromString(databaseValue);
    }

    @TypeConverter
    public String convertToDatabaseValue(LocationQuerySource entityProperty){
        if ( entityProperty == null ) return LocationQuerySource.NONE.getString();

        return entityProperty.getString();
    }

}
