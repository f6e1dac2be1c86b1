/*
 * Analytics entry kinds, each with a fixed integer code used for storage. fromInt reverses the
 * mapping through a map that is filled once when the enum loads.
 */
package com.sysato.data.database.analytics.model;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.util.HashMap;

public enum EntryType {
    Unknown(0),
    View(10),
    Event(20),
    Session(30);

    private final int key;
    private static final HashMap<Integer, EntryType> lookup = new HashMap<>();

    static {
        final EntryType[] values = EntryType.values();
        for (EntryType type : values) {
            lookup.put(type.key, type);
        }
    }

    EntryType(int key) {
        this.key = key;
    }

    public int toInt() {
        return key;
    }

    /**
     * An unmapped code, for example 15 or null, is reported and becomes Unknown, so reading a row
     * never fails on an unexpected code.
     */
    public static EntryType fromInt(Integer key) {
        if (lookup.containsKey(key)) {
            return lookup.get(key);
        }
        WeatherExceptionHandler.trackException("Could not map: " + key);
        return EntryType.Unknown;
    }
}
