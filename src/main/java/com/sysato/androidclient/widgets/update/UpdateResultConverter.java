/*
 * Room converter for UpdateResult: writing null stores Unknown's key 0, and reading delegates to
 * fromInt, which maps unmatched keys to Unknown.
 */
package com.sysato.androidclient.widgets.update;

import androidx.room.TypeConverter;

public class UpdateResultConverter {

    @TypeConverter
    public UpdateResult convertToEntityProperty(Integer databaseValue){
        return UpdateResult.fromInt(databaseValue);
    }

    @TypeConverter
    public Integer convertToDatabaseValue(UpdateResult entityProperty){
        if ( entityProperty == null ) {
            return UpdateResult.Unknown.toInt();
        }

        return entityProperty.toInt();
    }

}
