/*
 * Five update kinds with fixed integer keys for storage, decoded through a map built once when the
 * enum class loads.
 */
package com.sysato.androidclient.widgets.update;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.util.HashMap;

public enum UpdateType {
    Unknown(0),
    Data(10),
    Location(20),
    Location_Search(30),
    Skipped(40);


    private final int key;

    UpdateType(int key){
        this.key = key;
    }


    /**
     * Filled in the static block from each constant's key, so two constants sharing a key would
     * leave only the later one.
     */
    private static final HashMap<Integer, UpdateType> lookup = new HashMap<>();
    static {
        final UpdateType[] types = values();
        for ( final UpdateType t : types ) {
            lookup.put(t.key, t);
        }
    }

    /**
     * A null or unmapped value is reported and yields Unknown, so 25 gives Unknown while 20 gives
     * Location.
     */
    public static UpdateType fromInt(final Integer databaseValue) {
        final HashMap<Integer, UpdateType> lut = UpdateType.lookup;
        if ( lut.containsKey(databaseValue) ) {
            return lut.get(databaseValue);
        }
        WeatherExceptionHandler.trackException("Could not map: " + databaseValue);
        return Unknown;
    }

    public int toInt(){
        return this.key;
    }
}
