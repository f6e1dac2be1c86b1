/*
 * Gives the direction for stepping through a widget's location list. It travels between components
 * as a serializable intent extra and becomes a list index that wraps around at both ends.
 */
package com.sysato.androidclient.widgets.switchable;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import javax.annotation.Nullable;

public enum WidgetSwitchDirection {
    NEXT, PREVIOUS;

    private static final String KEY_SWITCH_DIRECTION = "key-switch-direction";

    public static @Nullable
    WidgetSwitchDirection fromIntent(Intent intent) {
        // Returns null when the intent has no direction extra, so callers must handle a click
        // intent that carries none.
        if (!intent.hasExtra(KEY_SWITCH_DIRECTION)) return null;
        return (WidgetSwitchDirection) intent.getSerializableExtra(KEY_SWITCH_DIRECTION);
    }

    public static void putInIntent(
            @NonNull WidgetSwitchDirection widgetSwitchDirection,
            @NonNull Intent intent
    ) {
        intent.putExtra(KEY_SWITCH_DIRECTION, widgetSwitchDirection);
    }

    /**
     * With 4 locations, NEXT from 3 gives 0 and PREVIOUS from 0 gives 3; an empty list is tracked
     * and yields -1.
     */
    public int getNextIndex(int pos, final int locationsSize) {
        if (locationsSize == 0) {
            WeatherExceptionHandler.trackException("locationsSize == 0");
            return -1;
        }

        switch (this) {
            case NEXT:
                pos++;
                if (pos >= locationsSize) pos = 0;
                return pos;
            case PREVIOUS:
                pos--;
                if (pos < 0) pos = locationsSize - 1;
                return pos;
            default:
                return -1;
        }
    }
}
