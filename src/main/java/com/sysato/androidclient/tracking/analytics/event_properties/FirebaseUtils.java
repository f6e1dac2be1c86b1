package com.sysato.androidclient.tracking.analytics.event_properties;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.log.Timber;

public class FirebaseUtils {

    /**
     * Keeps the start of the input.
     */
    public static String reduceToValidLength(String originalInput){
        return reduceToValidLength(originalInput, false);
    }

    /**
     * Reduces the value to a maximum length of 100 characters.
     *
     * @param originalInput - input value, NULL is reported and returned as NULL
     * @param reduceFromEnd - if TRUE then keep the END, otherwise keep the START
     */
    public static String reduceToValidLength(String originalInput, Boolean reduceFromEnd) {
        // Null is reported and returned as null. Empty input is only logged and returned
        // unchanged.
        if (originalInput == null) {
            WeatherExceptionHandler.trackException("NULL input string, please check stacktrace for source");
            return null;
        }

        if(originalInput.isEmpty()) {
            Timber.w("Empty event property value, you might want to check this");
            return originalInput;

        }

        // Example: a 130-character input keeps characters 0 to 99, or 30 to 129 when reduceFromEnd
        // is true.
        final int MAX_LENGTH = 100;
        if (originalInput.length() <= MAX_LENGTH) {
            return originalInput;
        }
        if (reduceFromEnd) {
            Timber.v("reduce to last 100 characters: %s", originalInput);
            return originalInput.substring(originalInput.length() - MAX_LENGTH);
        }
        Timber.v("reduce to first 100 characters: %s", originalInput);
        return originalInput.substring(0, MAX_LENGTH);
    }
}
