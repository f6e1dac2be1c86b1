// Stand-in for the private debugging helper the older classes log through (not served on Maven Central):
// static calls that write to the Android log under a tag taken from the caller (a String, a Class or an object's class).
package com.kupfwerk.android.debugging;

import android.util.Log;

public final class DebugLog {

    /** When false, nothing is written. */
    public static boolean enabled = true;

    /** Read by callers that build store links: when set, they use the app's fixed package name. */
    public static boolean useDefaultPackage = false;

    private static final String DEFAULT_TAG = "DebugLog";

    private DebugLog() {
    }

    private static String tag(Object source) {
        if (source == null) {
            return DEFAULT_TAG;
        }
        if (source instanceof String) {
            return (String) source;
        }
        if (source instanceof Class) {
            return ((Class<?>) source).getSimpleName();
        }
        return source.getClass().getSimpleName();
    }

    private static void write(int priority, Object source, String message, Throwable throwable) {
        if (!enabled) {
            return;
        }
        String text = String.valueOf(message);
        if (throwable != null) {
            text = text + '\n' + Log.getStackTraceString(throwable);
        }
        Log.println(priority, tag(source), text);
    }

    public static void d(Object source, String message) {
        write(Log.DEBUG, source, message, null);
    }

    public static void d(Object source, String message, Throwable throwable) {
        write(Log.DEBUG, source, message, throwable);
    }

    public static void debug(Object source, String message) {
        write(Log.DEBUG, source, message, null);
    }

    public static void i(Object source, String message) {
        write(Log.INFO, source, message, null);
    }

    public static void info(Object source, String message) {
        write(Log.INFO, source, message, null);
    }

    public static void e(Object source, String message) {
        write(Log.ERROR, source, message, null);
    }

    public static void e(Object source, String message, Throwable throwable) {
        write(Log.ERROR, source, message, throwable);
    }

    public static void error(Object source, String message) {
        write(Log.ERROR, source, message, null);
    }

    public static void error(Object source, String message, Throwable throwable) {
        write(Log.ERROR, source, message, throwable);
    }

    public static void log(String message) {
        write(Log.DEBUG, null, message, null);
    }

    public static void log(Object source, String message) {
        write(Log.DEBUG, source, message, null);
    }

    public static void log(Object source, String message, Throwable throwable) {
        write(Log.WARN, source, message, throwable);
    }

    public static void logError(Object source, String message) {
        write(Log.ERROR, source, message, null);
    }

    public static void logException(Object source, String message, Throwable throwable) {
        write(Log.ERROR, source, message, throwable);
    }
}
