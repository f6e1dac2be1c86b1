/*
 * Converts the result of the last widget update to and from a stored int, where 0 means success
 * and 2 means failure.
 */
package com.sysato.androidclient.widgets;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

/**
 * result of the last widget update job
 */
public enum WidgetState {

    /**
     * last update was successful
     */
    SUCCESSFUL,

    /**
     * last update was not successful
     */
    FAILURE;

    public static WidgetState fromInt(int i) {
        switch (i) {
            case 0:
                return SUCCESSFUL;
            case 2:
                return FAILURE;
            default:
                // Any other value is reported and read as SUCCESSFUL; for example, fromInt(1)
                // tracks "missed int map: 1" and returns SUCCESSFUL.
                WeatherExceptionHandler.trackException(new Exception("missed int map: " + i));
                return SUCCESSFUL;
        }
    }

    public int toInt() {
        switch (this) {
            case SUCCESSFUL:
                return 0;
            case FAILURE:
                return 2;
            // Not reached with the two current constants; it only runs if a constant is added
            // without its own case.
            default:
                WeatherExceptionHandler.trackException(new Exception("missed case: " + this));
                return 0;
        }
    }

    /**
     * True for every state except FAILURE.
     */
    public boolean wasSuccess() {
        return this != FAILURE;
    }
}
