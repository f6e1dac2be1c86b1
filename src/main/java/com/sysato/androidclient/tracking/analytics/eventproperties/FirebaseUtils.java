package com.sysato.androidclient.tracking.analytics.eventproperties;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

public class FirebaseUtils {

    /**
     * Limit counts Java chars, not bytes.
     */
    private static final int MAX_LENGTH = 100;

    public static String reduceToValidLength(String string) {
        return reduceToValidLength(string, Boolean.FALSE);
    }

    /**
     * Firebase has a max length for events how long a string can be.
     * This method shortens the given string to the allowed max length.
     */
    public static String reduceToValidLength(String string, Boolean lastHundredChars) {
        // Null is reported and passed back, so callers' putString then stores a null value.
        if (string == null) {
            WeatherExceptionHandler.trackException("NULL input string, please check stacktrace for source");
            return null;
        }

        if (string.length() <= MAX_LENGTH) {
            return string;
        }

        // Unboxing a null flag throws. With 150 chars, true keeps indexes 50..149 and false keeps
        // 0..99.
        if (lastHundredChars) {
            return string.substring(string.length() - MAX_LENGTH);
        } else {
            return string.substring(0, MAX_LENGTH);
        }

    }

}
