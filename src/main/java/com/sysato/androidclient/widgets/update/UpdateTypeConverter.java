/*
 * Room converter for UpdateType: null writes as Unknown's key 0, and reading passes the Integer to
 * fromInt, which returns Unknown for null or unmapped values.
 */
package com.sysato.androidclient.widgets.update;

import androidx.room.TypeConverter;

public class UpdateTypeConverter {

    @TypeConverter
    public UpdateType convertToEntityProperty(Integer databaseValue){
        return UpdateType.fromInt(databaseValue);
    }

    @TypeConverter
    public Integer convertToDatabaseValue(UpdateType entityProperty){
        if ( entityProperty == null ) {
            return UpdateType.Unknown.toInt();
        }

        return entityProperty.toInt();
    }

}
