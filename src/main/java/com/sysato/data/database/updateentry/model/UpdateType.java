/*
 * Enum of update kinds with a fixed integer key each. A static HashMap, filled once at class load,
 * maps keys back to constants, and fromInt reports any unmatched value and returns Unknown.
 */
package com.sysato.data.database.updateentry.model;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.util.HashMap;

public enum UpdateType {

    Unknown(0),
    Data(10),
    Location(20),
    Location_Search(30),
    Skipped(40),
    ;

    /**
     * Filled in the static block, which runs after all constants exist, so every key is present.
     */
    private static final HashMap<Integer, UpdateType> lookup = new HashMap<>();
    private final int key;

    static {
        for (UpdateType updateType : UpdateType.values()) {
            lookup.put(updateType.key, updateType);
        }
    }

    UpdateType(final int key) {
        this.key = key;
    }

    /**
     * Takes a boxed Integer, so a null key is simply absent from the map and ends as Unknown.
     */
    public static UpdateType fromInt(Integer typeValue) {
        if (lookup.containsKey(typeValue)) {
            return lookup.get(typeValue);
        } else {
            WeatherExceptionHandler.trackException("Could not map: " + typeValue);
            return Unknown;
        }
    }

    public int toInt() {
        return key;
    }

}
