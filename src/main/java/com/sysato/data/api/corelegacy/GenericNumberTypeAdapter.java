/*
 * Reads Float, Integer, Double and Long values from JSON leniently. Each value is taken as text
 * and parsed by the parser registered for the target class, so quoted numbers are accepted and bad
 * input becomes null instead of failing the whole document. Parse failures are reported to the
 * exception tracker. Writing emits the number as is.
 */
package com.sysato.data.api.corelegacy;

import android.text.TextUtils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

class GenericNumberTypeAdapter<T extends Number> extends TypeAdapter<T> {

    /**
     * Keyed by boxed class; a class with no entry here reaches the tracking branch in parseString
     * and always reads as null.
     */
    private static final Map<Class<? extends Number>, StringParser> PARSER_MAP = new HashMap<>();

    static {
        PARSER_MAP.put(Float.class, new FloatParser());
        PARSER_MAP.put(Integer.class, new IntegerParser());
        PARSER_MAP.put(Double.class, new DoubleParser());
        PARSER_MAP.put(Long.class, new LongParser());
    }

    private final Class<T> clazz;

    GenericNumberTypeAdapter(final Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T read(final JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // nextString returns both JSON strings and numeric tokens as text, so 5 and "5" parse the
        // same way.
        return parseString(in.nextString());
    }

    @Override
    public void write(final JsonWriter writer,
                      final T value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        // Written as a JSON number, not a string, even when the input came quoted.
        writer.value(value);
    }

    T parseString(final String stringValue) {
        // An empty string, as in "", maps to null without touching a parser or the tracker.
        if(TextUtils.isEmpty(stringValue)) {
            return null;
        }
        final StringParser parser = PARSER_MAP.get(clazz);
        if (parser == null) {
            WeatherExceptionHandler.trackException("NO PARSER FOUND for " + clazz);
            return null;
        }
        try {
            if(TextUtils.isEmpty(stringValue)) {
                return null;
            }
            return (T) parser.parseString(stringValue);
        } catch (final NumberFormatException e) {
            WeatherExceptionHandler.trackException("Parsing error for " + clazz + " VALUE WAS: " +  stringValue);
            return null;
        }
    }

    private interface StringParser<T extends Number> {
        T parseString(final String stringValue);
    }

    private static class DoubleParser implements StringParser<Double> {

        @Override
        public Double parseString(final String stringValue) {
            return Double.valueOf(stringValue);
        }
    }

    private static class FloatParser implements StringParser<Float> {

        @Override
        public Float parseString(final String stringValue) {
            return Float.valueOf(stringValue);
        }
    }

    private static class IntegerParser implements StringParser<Integer> {

        @Override
        public Integer parseString(final String stringValue) {
            return Integer.valueOf(stringValue);
        }
    }

    private static class LongParser implements StringParser<Long> {

        @Override
        public Long parseString(final String stringValue) {
            return Long.valueOf(stringValue);
        }
    }
}
