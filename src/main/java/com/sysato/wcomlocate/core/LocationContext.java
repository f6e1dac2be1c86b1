package com.sysato.wcomlocate.core;

import android.app.ActivityManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Whether a location was taken while the app was in the foreground or the background.
 */
public enum LocationContext {
    FOREGROUND("foreground"),
    BACKGROUND("background");

    private static final Map<String, LocationContext> contextsByValue = new HashMap<>();

    static {
        for (LocationContext locationContext : values()) {
            contextsByValue.put(locationContext.getValue(), locationContext);
        }
    }

    private final String value;

    LocationContext(String value) {
        this.value = value;
    }

    String getValue() {
        return value;
    }

    /**
     * @return the context with this stored value, or null for an unknown one
     */
    static LocationContext get(String value) {
        return contextsByValue.get(value);
    }

    /**
     * Visible counts as foreground, as does the top activity.
     */
    static LocationContext detectContext() {
        ActivityManager.RunningAppProcessInfo myProcess = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(myProcess);
        boolean foreground = myProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                || myProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
        return foreground ? FOREGROUND : BACKGROUND;
    }
}
