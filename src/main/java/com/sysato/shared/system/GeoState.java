/*
 * Lists the location availability results that AndroidEnvironment.getCurrentGeoState returns, each
 * with a stored integer code from 1 to 6 and a display string resource. The codes convert back
 * through fromInt, and wasError sorts the results into usable and unusable.
 */
package com.sysato.shared.system;

import androidx.annotation.NonNull;

import com.sysato.shared.R;
import com.sysato.shared.util.enums.StringEnum;

import java.util.HashMap;
import java.util.Locale;

public enum GeoState implements StringEnum {
    ON(1, R.string.geo_state_on),
    ON_FINE_ONLY(2, R.string.geo_state_on_fine_only),
    ON_COARSE_ONLY(3, R.string.geo_state_on_coarse_only),
    OFF(4, R.string.geo_state_no_gps),
    NO_PERMISSION(5, R.string.geo_state_no_permission),
    UNKNOWN(6, R.string.geo_state_undefined);

    /**
     * Codes must stay unique, because a repeated code would let the later constant replace the
     * earlier one here.
     */
    private static final HashMap<Integer, GeoState> lookup = new HashMap<>();

    static {
        for (GeoState geoState : values()) {
            lookup.put(geoState.getDbValue(), geoState);
        }
    }

    private final int dbValue;
    private final int stringId;

    GeoState(final int dbValue, final int stringId) {
        this.dbValue = dbValue;
        this.stringId = stringId;
    }

    /**
     * A code not in the map, or null, gives UNKNOWN without reporting; for example, 7 maps to
     * UNKNOWN.
     */
    public static GeoState fromInt(final Integer integer) {
        if (lookup.containsKey(integer)) {
            return lookup.get(integer);
        }

        return GeoState.UNKNOWN;
    }

    @Override
    public int getStringResId() {
        return stringId;
    }

    /**
     * All three ON variants count as success, including a single granted permission; OFF,
     * NO_PERMISSION and UNKNOWN count as errors.
     */
    public boolean wasError() {
        switch (this) {
            case ON:
            case ON_FINE_ONLY:
            case ON_COARSE_ONLY:
                return false;

            case OFF:
            case NO_PERMISSION:
            case UNKNOWN:
            default:
                return true;
        }
    }

    /**
     * Lowercases the constant name, so ON_FINE_ONLY gives on_fine_only, independent of the device
     * language.
     */
    @NonNull
    public String getAnalyticsAction() {
        return name().toLowerCase(Locale.US);
    }

    public Integer getDbValue() {
        return dbValue;
    }
}
