/*
 * Room type converter that stores a Bundle as a Java-serialized HashMap of string keys to string
 * values and rebuilds it on read. Values that are not strings are rejected. Any failure in either
 * direction is reported to WeatherExceptionHandler and yields null instead of throwing.
 */
package com.sysato.data.database.analytics.model;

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
    public byte[] convertToDatabaseValue(Bundle inputData) {
        // Only supports string values
        ObjectOutput out = null;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            HashMap<String, String> map = new HashMap<>();
            // Null values pass this check and are stored as null entries. Any other non-string
            // value, for example an Integer, throws here; the catch below reports it, and the
            // whole bundle becomes null rather than a partial map.
            for (String key : inputData.keySet()) {
                if (inputData.get(key) != null && !(inputData.get(key) instanceof String)) {
                    throw new Exception("Non string not supported");
                }
                map.put(key, inputData.getString(key));
            }
            out = new ObjectOutputStream(bos);
            out.writeObject(map);
            out.flush();
            return bos.toByteArray();
        } catch (Exception e) {
            WeatherExceptionHandler.trackException("Could not serialize data");
        } finally {
            try {
                bos.close();
            } catch (IOException ex) {
                // ignore close exception
            }
        }
        return null;
    }

    @TypeConverter
    public Bundle convertToEntityProperty(byte[] databaseValue) {
        // A null column becomes a null Bundle without being reported.
        if (databaseValue == null) {
            return null;
        }
        ByteArrayInputStream bis = new ByteArrayInputStream(databaseValue);
        ObjectInput in = null;
        try {
            in = new ObjectInputStream(bis);
            // The cast only checks for HashMap. A blob not written by convertToDatabaseValue, or a
            // corrupt one, throws into the catch and the method returns null.
            HashMap<String, String> map = (HashMap<String, String>) in.readObject();
            Bundle bundle = new Bundle();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
            return bundle;
        } catch (Exception e) {
            WeatherExceptionHandler.trackException("Could not serialize data");
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException ex) {
                // ignore close exception
            }
        }
        return null;
    }
}
