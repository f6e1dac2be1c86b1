package com.galrerel.headerbidding;

import android.util.Log;

/**
 * Writes a message to logcat when its level is enabled in HeaderBiddingSdk.
 */
final class Logger {

    private Logger() {
    }

    static void log(LogLevel level, int priority, String tag, String message) {
        if (HeaderBiddingSdk.isLogLevelEnabled(level)) {
            Log.println(priority, tag == null ? "HeaderBidding" : tag, String.valueOf(message));
        }
    }

    static void logException(String tag, Exception e) {
        log(LogLevel.DEVELOPER_ERRORS, Log.ERROR, tag, Log.getStackTraceString(e));
    }
}
