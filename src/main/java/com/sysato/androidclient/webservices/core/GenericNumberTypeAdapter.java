/*
 * Gson adapter that reads boxed numbers from JSON that may hold them either as strings or as
 * numbers, and turns JSON null, empty text and unparseable text into null. read takes the token
 * text and hands it to parseString, which looks up a parser by the adapter's target class in a
 * static map and reports failures through WeatherExceptionHandler instead of throwing. write emits
 * the number unchanged or a JSON null.
 */
package com.sysato.androidclient.webservices.core;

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
     * Only Float, Integer, Double and Long have parsers; an adapter built for any other Number
     * class reports a missing parser and yields null for every non-empty value.
     */
    private static final Map<Class<? extends Number>, StringParser> PARSER_MAP = new HashMap<>();

    static {
        PARSER_MAP.put(Float.class, new FloatParser());
        PARSER_MAP.put(Integer.class, new IntegerParser());
        PARSER_MAP.put(Double.class, new DoubleParser());
        PARSER_MAP.put(Long.class, new LongParser());
    }

    private final Class<T> clazz;

    GenericNumberTypeAdapter(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // JsonReader.nextString also accepts a number token and returns its text, so both 12 and
        // "12" arrive here as "12".
        String value = in.nextString();
        return parseString(value);
    }


    @Override
    public void write(JsonWriter out, T value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }

    T parseString(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }

        StringParser parser = PARSER_MAP.get(clazz);
        if (parser == null) {
            WeatherExceptionHandler.trackException("NO PARSER FOUND for " + clazz);
            return null;
        }
        try {
            if (TextUtils.isEmpty(value)) {
                return null;
            } else {
                // The unchecked cast holds because each map key is paired with the parser for that
                // same class; for example "3.5" with Integer makes Integer.valueOf throw
                // NumberFormatException, which is tracked below and gives null.
                return (T) parser.parseString(value);
            }
        } catch (NumberFormatException e) {
            WeatherExceptionHandler.trackException("Parsing error for " + clazz + " VALUE WAS: " + value);
        }

        return null;
    }

    private interface StringParser<T extends Number> {
        T parseString(String value);
    }

    private static class LongParser implements StringParser<Long> {
        @Override
        public Long parseString(String value) {
            return Long.valueOf(value);
        }
    }

    private static class DoubleParser implements StringParser<Double> {
        @Override
        public Double parseString(String value) {
            return Double.valueOf(value);
        }
    }

    private static class FloatParser implements StringParser<Float> {
        @Override
        public Float parseString(String value) {
            return Float.valueOf(value);
        }
    }

    private static class IntegerParser implements StringParser<Integer> {
        @Override
        public Integer parseString(String value) {
            return Integer.valueOf(value);
        }
    }

}
