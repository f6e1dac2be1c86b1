package de.peltezo.lib.utils;

import android.util.Log;

import de.peltezo.lib.DebugMode;

/**
 * Logcat output of the session; errors are always written, the rest only in debug mode.
 */
public class IRLogger {

    public static DebugMode mode = DebugMode.OFF;

    public static void logDebugMessage(String tag, String message) {
        if (mode == DebugMode.ON) {
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void logInfoMessage(String tag, String message) {
        if (mode == DebugMode.ON) {
            Log.i(tag, String.valueOf(message));
        }
    }

    public static void logErrorMessage(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
