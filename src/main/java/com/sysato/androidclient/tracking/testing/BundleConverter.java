/*
 * Room type converters that store a Bundle as Java-serialized bytes of a HashMap of string keys to
 * string values, and read those bytes back into a Bundle. Only null or String values are accepted.
 * Any failure in either direction is reported to WeatherExceptionHandler and null is returned, so
 * a broken row reads as a null Bundle instead of throwing.
 */
package com.sysato.androidclient.tracking.testing;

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
import java.util.Set;

public class BundleConverter {

    @TypeConverter
    public Bundle convertToEntityProperty(final byte[] databaseValue) {
        // A null column maps straight to a null Bundle, and nothing is reported.
        if (databaseValue == null) {
            return null;
        }
        final ByteArrayInputStream bais = new ByteArrayInputStream(databaseValue);
        ObjectInput in = null;
        try {
            in = new ObjectInputStream(bais);
            // Expects a HashMap exactly as convertToDatabaseValue writes it. Any other stored
            // object fails the cast and lands in the catch.
            final HashMap<String, String> map = (HashMap<String, String>) in.readObject();

            final Bundle bundle = new Bundle();
            for (final Map.Entry<String, String> entry : map.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
            return bundle;

        } catch (final Exception ignored) {
            WeatherExceptionHandler.trackException("Could not serialize data");
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (final IOException ignored) {
                // ignore close exception
            }
        }
        return null;
    }

    @TypeConverter
    public byte[] convertToDatabaseValue(final Bundle inputData) {
        final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            final Set<String> keySet = inputData.keySet();

            final HashMap<String, String> map = new HashMap<>();
            for (final String key : keySet) {
                // Example: {title="Home", label=null} becomes {title=Home, label=null}. An Integer
                // value throws here, so the whole Bundle yields null.
                if (inputData.get(key) != null && !(inputData.get(key) instanceof String)) {
                    throw new Exception("Non string not supported");
                }
                map.put(key, inputData.getString(key));
            }

            final ObjectOutput out = new ObjectOutputStream(outputStream);
            out.writeObject(map);
            // Pushes the buffered object data into outputStream before its bytes are copied out.
            out.flush();
            return outputStream.toByteArray();
        } catch (final Exception ignored) {
            WeatherExceptionHandler.trackException("Could not serialize data");
        } finally {
            try {
                outputStream.close();
            } catch (final IOException ignored) {
                // ignore close exception
            }
        }
        return null;
    }
}
