/*
 * Room converter that stores a WidgetUpdateSource as its integer database mapping. Writing null
 * stores NONE's mapping, and reading passes the stored Integer to fromDbMapping.
 */
package com.sysato.androidclient.widgets.update;

import androidx.room.TypeConverter;

public class UpdateSourceConverter {

    @TypeConverter
    public WidgetUpdateSource convertToEntityProperty(Integer databaseValue){
        return WidgetUpdateSource.fromDbMapping(databaseValue);
    }

    @TypeConverter
    public Integer convertToDatabaseValue(WidgetUpdateSource entityProperty){
        if ( entityProperty == null ) return WidgetUpdateSource.NONE.getDbMapping();

        return entityProperty.getDbMapping();
    }

}
