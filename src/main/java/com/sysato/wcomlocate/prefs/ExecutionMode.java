/*
 * Two execution modes, each with a string key. fromString maps a key to a mode, random picks a key
 * at random, and getNext steps through the modes cyclically.
 */
package com.sysato.wcomlocate.prefs;

import androidx.annotation.NonNull;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.util.Random;

public enum ExecutionMode {
    Gcm("Gcm"),
    None("None");

    public final String key;

    ExecutionMode(String key) {
        this.key = key;
    }

    public static ExecutionMode fromString(String executionMode) {
        for (ExecutionMode lastFetchState : values()) {
            if (lastFetchState.key.equals(executionMode)) {
                return lastFetchState;
            }
        }

        // Unknown keys, including null, are reported and mapped to None instead of throwing.
        WeatherExceptionHandler.trackException("could not match executionMode to ExecutionMode (executionMode == " + executionMode + ")");
        return None;
    }

    public static String random() {
        // Creates a new Random on each call and returns a key, not the enum constant.
        return values()[new Random().nextInt(values().length)].key;
    }

    @NonNull
    public ExecutionMode getNext() {
        int currentOrdinalPlusOne = ordinal() + 1;

        // Wraps past the last constant: for None, ordinal 1 + 1 = 2 equals length 2, so the result
        // is Gcm.
        if (values().length == currentOrdinalPlusOne) {
            currentOrdinalPlusOne = 0;
        }

        return values()[currentOrdinalPlusOne];
    }
}
