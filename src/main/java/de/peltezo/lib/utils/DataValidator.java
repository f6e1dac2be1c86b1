package de.peltezo.lib.utils;

import android.content.Context;

/**
 * Checks on the stored session values.
 */
public class DataValidator {

    static final String KEY_LOCKED_UNTIL = "lockedUntil";

    /**
     * A user stays locked until the stored time in milliseconds has passed.
     */
    public static boolean isUserCurrentlyLocked(Context context) {
        String lockedUntil = DataStorage.getValue(context, KEY_LOCKED_UNTIL);
        if (lockedUntil == null) {
            return false;
        }
        try {
            return Long.parseLong(lockedUntil) > System.currentTimeMillis();
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
