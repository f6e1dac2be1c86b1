package com.sysato.androidclient.system;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.sysato.androidclient.R;
import com.sysato.shared.util.enums.StringEnum;

import java.util.HashMap;
import java.util.Locale;

/**
 * Represents the possible on/off states of GEO
 */
public enum GeoState implements StringEnum {

    // Both fine and coarse permission are granted, and the system geolocation is on.
    ON(1, R.string.geo_state_on),

    // Only fine permission is true, and the system geolocation is on.
    ON_FINE_ONLY(2, R.string.geo_state_on_fine_only),

    // Only coarse permission is true, and the system geolocation is on.
    ON_COARSE_ONLY(3, R.string.geo_state_on_coarse_only),

    // A location permission is granted, but the system geolocation is off.
    OFF(4, R.string.geo_state_no_gps),

    // Neither fine nor coarse location permission is granted.
    NO_PERMISSION(5, R.string.geo_state_no_permission),

    // Something unexpected happened, and we couldn't decide.
    UNKNOWN(6, R.string.geo_state_undefined);

    private static final HashMap<Integer, GeoState> lookup;

    static {
        lookup = new HashMap<>();
        GeoState[] states;
        int count = (states = values()).length;

        for (int index = 0; index < count; ++index) {
            GeoState type = states[index];
            lookup.put(type.getDbValue(), type);
        }
    }

    /**
     * Values 1 to 6 are persisted. Changing one changes how stored rows read back.
     */
    private final int dbValue;

    private final int stringId;

    public static GeoState fromInt(Integer databaseValue) {
        // Unmapped values and null fall back to UNKNOWN without any report.
        return lookup.containsKey(databaseValue) ? lookup.get(databaseValue) : UNKNOWN;
    }

    GeoState(int dbValue, @StringRes int stringId) {
        this.dbValue = dbValue;
        this.stringId = stringId;
    }

    @Override
    public int getStringResId() {
        return this.stringId;
    }

    /**
     * Only the three ON states count as success. OFF, NO_PERMISSION, UNKNOWN and any constant
     * added later count as errors unless listed here.
     */
    public boolean wasError() {
        switch (this) {
            case ON:
            case ON_FINE_ONLY:
            case ON_COARSE_ONLY:
                return false;
            default:
                return true;
        }
    }

    @NonNull
    public String getAnalyticsAction() {
        // Locale.US keeps the lowercase name the same whatever the device locale is.
        return name().toLowerCase(Locale.US);
    }

    public Integer getDbValue() {
        return this.dbValue;
    }

}
