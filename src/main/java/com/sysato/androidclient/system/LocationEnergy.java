package com.sysato.androidclient.system;

import com.google.android.gms.location.Priority;

import java.util.HashMap;

/**
 * How much energy the widget's location queries may use, stored by dbValue
 * (WidgetPreferences.locationEnergy); getPriority() is the location request priority for it.
 */
public enum LocationEnergy {

    AUTO(0, Priority.PRIORITY_BALANCED_POWER_ACCURACY);

    private static final HashMap<Integer, LocationEnergy> lookup = new HashMap<>();

    static {
        for (LocationEnergy s : values()) {
            lookup.put(s.getDbValue(), s);
        }
    }

    private final int dbValue;
    private final int priority;

    LocationEnergy(final int dbValue, final int priority) {
        this.dbValue = dbValue;
        this.priority = priority;
    }

    /**
     * An unknown value falls back to AUTO.
     */
    public static LocationEnergy fromInt(final int databaseValue) {
        final LocationEnergy energy = lookup.get(databaseValue);
        return energy != null ? energy : AUTO;
    }

    public int getDbValue() {
        return dbValue;
    }

    public int getPriority() {
        return priority;
    }
}
