package com.sysato.androidclient.tracking.testing;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.util.HashMap;

/**
 * Converts between the entry type as it is stored in the DB and an enum.
 */
public enum EntryType {
    /**
     * The stored value is the key, not the ordinal, so constants may be reordered. Changing a key
     * makes existing rows map to Unknown.
     */
    Unknown(0),
    View(10),
    Event(20),
    Session(30);

    private static final HashMap<Integer, EntryType> lookup = new HashMap<>(); //reverse lookup table

    static {
        for (final EntryType s : EntryType.values()) {
            lookup.put(s.key, s);
        }
    }

    private final int key;

    EntryType(final int key) {
        this.key = key;
    }

    /**
     * Unmapped values, null included, are reported and fall back to Unknown instead of throwing.
     * HashMap allows a null key lookup, so null never throws here.
     */
    public static EntryType fromInt(final Integer databaseValue) {

        if (lookup.containsKey(databaseValue)) {
            return lookup.get(databaseValue);
        } else {
            WeatherExceptionHandler.trackException("Could not map: " + databaseValue);
            return Unknown;
        }
    }

    public int toInt() {
        return key;
    }
}
