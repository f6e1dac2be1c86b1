package com.sysato.tracking.analytics.eventproperties;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

public class FirebaseUtils {
    public static String reduceToValidLength(String value) {
        return reduceToValidLength(value, false);
    }

    /**
     * Values over 100 characters are cut to 100. A 150-character value keeps characters 50 to 149
     * when reverseAction is set, and 0 to 99 otherwise. reverseAction must not be null for such
     * values.
     */
    public static String reduceToValidLength(String value, Boolean reverseAction) {
        // does this reduction only for firebase: values are cut to 100 characters,
        // keeping the end instead of the start when reverseAction is set
        String returnValue = null;
        if (value == null) {
            // A null value is reported and null is returned.
            WeatherExceptionHandler.trackException("NULL input string, please check stacktrace for source");
        } else if (value.length() <= 100) {
            returnValue = value;
        } else if (reverseAction){
            returnValue = value.substring(value.length() - 100);
        } else {
            returnValue = value.substring(0, 100);
        }
        return returnValue;
    }
}
