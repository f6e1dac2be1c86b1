/*
 * Room type converter that stores a DataFetchingError as its integer database value and reads it
 * back. Null maps to null in both directions, so the column may hold NULL.
 */
package com.sysato.androidclient.widgets.update;

import androidx.room.TypeConverter;

import com.sysato.androidclient.dataservices.DataFetchingError;

public class DataFetchingErrorConverter {

    @TypeConverter
    public DataFetchingError convertToEntityProperty(Integer databaseValue){
        if ( databaseValue == null ) return null;

        return DataFetchingError.fromDbValue(databaseValue);
    }

    @TypeConverter
    public Integer convertToDatabaseValue(DataFetchingError entityProperty){
        if ( entityProperty == null ) return null;

        return entityProperty.getDbValue();
    }

}
