/*
 * Maps the integer codes 0 to 2 to temperature formats through a lookup table built once when the
 * enum loads.
 */
package com.sysato.shared.format;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public enum TemperatureFormat {

    TEMPERATURE_FULL(0),
    TEMPERATURE_WITH_DEGREES(1),
    TEMPERATURE_PLAIN(2);

    private static final Map<Integer, TemperatureFormat> map = new HashMap<>();

    static {
        for (TemperatureFormat temperatureFormat : TemperatureFormat.values()) {
            map.put(temperatureFormat.value, temperatureFormat);
        }
    }

    private final int value;

    TemperatureFormat(int i) {
        value = i;
    }

    @NonNull
    public static TemperatureFormat getFormat(int i) {
        TemperatureFormat format = TemperatureFormat.map.get(i);
        // Any code outside the table, such as 5 or -1, falls back to TEMPERATURE_FULL, so callers
        // never get null.
        if (format == null) {
            return TEMPERATURE_FULL;
        } else {
            return format;
        }
    }

    /**
     * Returns the int code that getFormat maps back; it takes no argument and is separate from the
     * enum's static valueOf(String).
     */
    public int valueOf() {
        return value;
    }
}
