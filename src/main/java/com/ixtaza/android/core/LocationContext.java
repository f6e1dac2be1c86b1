/*
 * Classifies the app as foreground or background from the importance the system reports for this
 * process. A lookup table, filled once in the static block after all constants exist, maps the
 * lowercase values back to constants. detectContext is the entry point, and get returns null for
 * an unknown string.
 */
package com.ixtaza.android.core;

import android.app.ActivityManager;

import java.util.HashMap;
import java.util.Map;

public enum LocationContext {
    FOREGROUND("foreground"),
    BACKGROUND("background");

    private final static Map<String, LocationContext> contextsByValue;
    private final String value;

    static {
        contextsByValue = new HashMap<>();
        for (LocationContext e : LocationContext.values()) {
            contextsByValue.put(e.getValue(), e);
        }
    }

    LocationContext(String value) {
        this.value = value;
    }

    String getValue() {
        return this.value;
    }

    public static LocationContext get(String value) {
        return contextsByValue.get(value);
    }

    /**
     * Get the App Foreground Status
     *
     * @return running Foreground status
     */
    static boolean isAppForeground() {
        ActivityManager.RunningAppProcessInfo myProcess = new ActivityManager.RunningAppProcessInfo();
        // Fills the passed object with the calling process's state, including its importance.
        ActivityManager.getMyMemoryState(myProcess);
        // A process that is visible but not in the foreground still counts as FOREGROUND.
        return myProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                || myProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
    }

    /**
     * Detects if app is open in Foreground or Background
     *
     * @return Location Context
     */
    static LocationContext detectContext() {
        return isAppForeground() ? FOREGROUND : BACKGROUND;
    }

}
