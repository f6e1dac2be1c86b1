/*
 * Three temperature display formats, each tied to an int code so that a stored number maps back to
 * a format. Unknown codes fall back to TEMPERATURE_FULL.
 */
package com.sysato.androidclient.utils;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public enum TemperatureFormat {
    TEMPERATURE_FULL(0),
    TEMPERATURE_WITH_DEGREES(1),
    TEMPERATURE_PLAIN(2);

    private final int value;

    TemperatureFormat(int value) {
        this.value = value;
    }

    private static final Map<Integer, TemperatureFormat> map = new HashMap<>();

    @NonNull
    public static TemperatureFormat getFormat(int val) {
        TemperatureFormat format = map.get(val);
        // e.g. getFormat(7) finds no entry and returns TEMPERATURE_FULL.
        return format == null ? TEMPERATURE_FULL : format;
    }

    public int valueOf() {
        return value;
    }

    static {
        // Runs after the constants and the map exist. Enum constructors cannot use the static map.
        for (TemperatureFormat e : values()) {
            map.put(e.value, e);
        }
    }

}
