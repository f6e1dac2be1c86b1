/*
 * Carries a switch direction as a Serializable Intent extra and turns a current position into the
 * neighbouring index of a list, wrapping around at both ends.
 */
package com.sysato.widget.switchable;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

/**
 * Represents the direction the widget should be switched.
 */
public enum WidgetSwitchDirection {
    NEXT,
    PREVIOUS;

    private static final String KEY_SWITCH_DIRECTION = "key-switch-direction";

    @Nullable
    public static WidgetSwitchDirection fromIntent(Intent intent) {
        // A missing extra gives null, so callers must handle the case where no direction was sent.
        if (!intent.hasExtra(KEY_SWITCH_DIRECTION)) {
            return null;
        }
        return (WidgetSwitchDirection) intent.getSerializableExtra(KEY_SWITCH_DIRECTION);
    }

    public static void putInIntent(@NonNull WidgetSwitchDirection direction, @NonNull Intent intent) {
        intent.putExtra(KEY_SWITCH_DIRECTION, direction);
    }

    /**
     * For example, NEXT from index 2 of 3 wraps to 0, and PREVIOUS from index 0 of 3 gives 2. An
     * empty list is tracked and returns -1.
     */
    public int getNextIndex(int currentIndex, int locationsSize) {
        if (locationsSize == 0) {
            WeatherExceptionHandler.trackException("locationsSize == 0");
            return -1;
        }

        switch (this) {
            case NEXT:
                if (currentIndex + 1 >= locationsSize) {
                    return 0;
                }
                return currentIndex + 1;
            case PREVIOUS:
                if (currentIndex - 1 < 0) {
                    return locationsSize - 1;
                }
                return currentIndex - 1;
        }

        // Both constants return inside the switch, so this line exists only to give the method a
        // final return.
        return -1;
    }
}
