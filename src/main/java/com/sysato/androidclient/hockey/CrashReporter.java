package com.sysato.androidclient.hockey;

/**
 * The older classes' name for {@link ErrorReporter}; its static methods are reached through
 * this class.
 */
public final class CrashReporter extends ErrorReporter {

    private CrashReporter() {
    }
}
