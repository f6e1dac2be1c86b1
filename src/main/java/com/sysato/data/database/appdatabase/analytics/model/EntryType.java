/*
 * Analytics entry kinds, each with a fixed integer key for storage. A key-to-constant map is built
 * once in the static block so that fromInt can look codes up.
 */
package com.sysato.data.database.appdatabase.analytics.model;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.util.HashMap;

public enum EntryType {
    Unknown(0),
    View(10),
    Event(20),
    Session(30);

    private static final HashMap<Integer, EntryType> lookup = new HashMap<>();

    static {
        for (EntryType type : EntryType.values()) {
            lookup.put(type.toInt(), type);
        }
    }

    private final int key;

    EntryType(int key) {
        this.key = key;
    }

    /**
     * An unmapped or null code is tracked as an error and falls back to Unknown; for example, 15
     * returns Unknown.
     */
    public static EntryType fromInt(Integer value) {
        if (!lookup.containsKey(value)) {
            WeatherExceptionHandler.trackException("Could not map: " + value);
            return Unknown;
        }
        return lookup.get(value);
    }

    public int toInt() {
        return key;
    }
}
