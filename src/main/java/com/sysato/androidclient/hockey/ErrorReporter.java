package com.sysato.androidclient.hockey;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

/**
 * Reports errors of the location SDK code to the crash reporter.
 */
public class ErrorReporter {

    /**
     * Writes the message to the crash reporter's log (and the debug log).
     */
    public static void logError(String message) {
        WeatherExceptionHandler.logErrorToCrashlytics(message);
    }

    /**
     * Reports the message as a non-fatal exception.
     */
    public static void reportMessage(String message) {
        WeatherExceptionHandler.trackException(message);
    }
}
