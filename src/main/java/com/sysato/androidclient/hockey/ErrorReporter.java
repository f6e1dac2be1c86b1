package com.sysato.androidclient.hockey;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

/**
 * Reports errors of the location SDK code and the older classes to the crash reporter.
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

    /**
     * Reports the message as a non-fatal exception.
     */
    public static void report(String message) {
        WeatherExceptionHandler.trackException(message);
    }

    /**
     * Reports a case the code does not handle as a non-fatal exception.
     */
    public static void reportMissedCase(String message) {
        WeatherExceptionHandler.trackException(message);
    }

    /**
     * Writes the message to the crash reporter's log (and the debug log).
     */
    public static void log(String message) {
        WeatherExceptionHandler.logErrorToCrashlytics(message);
    }

    /**
     * Writes a state the code does not expect to the crash reporter's log (and the debug log).
     */
    public static void logUnexpectedState(String state) {
        WeatherExceptionHandler.logErrorToCrashlytics("Unexpected state: " + state);
    }

    /**
     * Reports the throwable as a non-fatal exception, with its own trace.
     */
    public static void report(Throwable throwable) {
        WeatherExceptionHandler.trackException(throwable);
    }

    public static void reportException(Throwable throwable) {
        WeatherExceptionHandler.trackException(throwable);
    }

    public static void reportThrowable(Throwable throwable) {
        WeatherExceptionHandler.trackException(throwable);
    }

    /**
     * Writes the throwable to the crash reporter's log (and the debug log) without reporting it.
     */
    public static void logException(Throwable throwable) {
        WeatherExceptionHandler.logErrorToCrashlytics(String.valueOf(throwable));
    }
}
