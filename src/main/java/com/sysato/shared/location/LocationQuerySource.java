package com.sysato.shared.location;

import androidx.annotation.NonNull;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.util.HashMap;

/**
 * @see LocationQuerySource#getString to get the string of a source
 */
public enum LocationQuerySource {
    /**
     * These strings are the keys for fromString. A duplicate string would make the map keep only
     * the later constant.
     */
    BOARDING("Boarding"),
    WIDGET("Widget"),
    STICKY_NOTIFICATION("StickyNotification"),
    AUTO_LOCATION_EMPTY("EmptyAuto"),
    CLICK_AUTO_LOCATION("ClickAuto"),
    ENABLE_AUTO_LOCATION("EnableAuto"),
    APP_FOREGROUND("Foreground"),
    MAP("Map"),
    SEARCH("Search"),
	NONE("None");


    private final String string;

    private static final HashMap<String, LocationQuerySource> map = new HashMap<>();

    LocationQuerySource(String s) {
        this.string = s;
    }

    static {
        // The reverse map is built once at class load, from string to constant.
        for (LocationQuerySource querySource : LocationQuerySource.values()) {
            map.put(querySource.string, querySource);
        }
    }

    /**
     * Sucht das enum zum String in der hashmap.
     * Trackt eine exception und gibt NONE zurück, falls kein passendes enum gefunden werden konnte.
     */
    @NonNull
    public static LocationQuerySource fromString(String suppliedString) {
        try {
			LocationQuerySource source = map.get(suppliedString);
			if (source == null){
				// The exception is thrown only so that it is tracked with a trace by the catch
				// below. A null input gives "Null source for null".
				throw new Exception("Null source for " + suppliedString);
			} else {
				return source;
			}
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
            // Any string without a match, including null, yields NONE.
            return LocationQuerySource.NONE;
        }
    }

    public String getString() {
        return string;
    }
}
