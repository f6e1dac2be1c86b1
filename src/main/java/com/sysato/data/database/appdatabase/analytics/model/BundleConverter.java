/*
 * Room type converters that store a Bundle of string values as a Java-serialized HashMap byte
 * array, and rebuild the Bundle from those bytes. Writing copies each key into a HashMap and
 * refuses any non-null value that is not a String, then serializes the map. Reading deserializes
 * the map and puts each entry back as a string. Both directions report failures through
 * WeatherExceptionHandler and return null instead of throwing.
 */
package com.sysato.data.database.appdatabase.analytics.model;

import android.os.Bundle;

import androidx.room.TypeConverter;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

public class BundleConverter {

    @TypeConverter
    public Bundle convertToEntityProperty(byte[] databaseValue) {
        Bundle bundle = null;
        if (databaseValue == null) {
            return null;
        }
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(databaseValue);
        ObjectInput objectInputStream = null;
        try {
            objectInputStream = new ObjectInputStream(byteArrayInputStream);
            // The cast assumes the bytes came from convertToDatabaseValue; if the stored object is
            // not a HashMap of strings, the resulting ClassCastException lands in the catch and
            // the method yields null.
            HashMap<String, String> map = (HashMap<String, String>) objectInputStream.readObject();

            bundle = new Bundle();

            for (Map.Entry<String, String> entry : map.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
        } catch (Exception e) {
            WeatherExceptionHandler.trackException("Could not serialize data");
            return null;
        } finally {
            try {
                if (objectInputStream != null) {
                    objectInputStream.close();
                }
            } catch (IOException ignored) {
            }
        }
        return bundle;
    }

    @TypeConverter
    public byte[] convertToDatabaseValue(Bundle entityProperty) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            HashMap<String, String> map = new HashMap<>();
            // A null Bundle throws here, goes through the catch, is tracked and gives a null
            // column value.
            for (String key : entityProperty.keySet()) {
                // Null values pass and are stored as null map entries. For example, a Bundle
                // holding an Integer under any key aborts the whole conversion, so the column gets
                // null rather than a partial map.
                if (entityProperty.get(key) != null && !(entityProperty.get(key) instanceof String)) {
                    throw new Exception("Non string not supported");
                }
                map.put(key, entityProperty.getString(key));
            }

            ObjectOutput objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(map);
            objectOutputStream.flush();

            return byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            WeatherExceptionHandler.trackException("Could not serialize data");
        } finally {
            try {
                byteArrayOutputStream.close();
            } catch (IOException ignored) {
            }
        }
        // Reached only after a failure, so null here means the Bundle could not be stored.
        return null;
    }
}
