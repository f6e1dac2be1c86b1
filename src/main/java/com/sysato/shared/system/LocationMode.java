/*
 * Mirrors the PowerManager location power-save modes, adding LOCATION_MODE_NOT_SUPPORTED for
 * Android versions before P and UNKNOWN for failures. Each constant has a stored integer code from
 * 1 to 7 and a display string resource, and fromInt maps codes back to constants.
 */
package com.sysato.shared.system;

import androidx.annotation.NonNull;

import com.sysato.shared.R;
import com.sysato.shared.util.enums.StringEnum;

import java.util.HashMap;
import java.util.Locale;

public enum LocationMode implements StringEnum {
    LOCATION_MODE_NOT_SUPPORTED(1, R.string.location_mode_not_supported),
    LOCATION_MODE_NO_CHANGE(2, R.string.location_mode_no_change),
    LOCATION_MODE_GPS_DISABLED_WHEN_SCREEN_OFF(3, R.string.location_mode_gps_disabled_when_screen_off),
    LOCATION_MODE_ALL_DISABLED_WHEN_SCREEN_OFF(4, R.string.location_mode_all_disabled_when_screen_off),
    LOCATION_MODE_FOREGROUND_ONLY(5, R.string.location_mode_foreground_only),
    LOCATION_MODE_THROTTLE_REQUESTS_WHEN_SCREEN_OFF(6, R.string.location_mode_throttle_requests_when_screen_off),

    /**
     * UNKNOWN is also returned by AndroidEnvironment when the platform reports a mode that none of
     * the constants above matches.
     */
    UNKNOWN(7,R.string.location_mode_unknown);


    /**
     * Codes must stay unique, because a repeated code would let the later constant replace the
     * earlier one here.
     */
    private static final HashMap<Integer, LocationMode> lookup = new HashMap<>();

    static {
        for (LocationMode locationMode : values()) {
            lookup.put(locationMode.getDbValue(), locationMode);
        }
    }

    private final int dbValue;
    private final int stringId;

    LocationMode(final int dbValue, final int stringId) {
        this.dbValue = dbValue;
        this.stringId = stringId;
    }

    /**
     * A code not in the map, or null, gives UNKNOWN without reporting; for example, 0 maps to
     * UNKNOWN.
     */
    public static LocationMode fromInt(final Integer integer) {
        if (lookup.containsKey(integer)) {
            return lookup.get(integer);
        }

        return LocationMode.UNKNOWN;
    }

    @Override
    public int getStringResId() {
        return stringId;
    }

    /**
     * Lowercases the constant name, for example location_mode_foreground_only, independent of the
     * device language.
     */
    @NonNull
    public String getAnalyticsAction() {
        return name().toLowerCase(Locale.US);
    }

    public Integer getDbValue() {
        return dbValue;
    }
}
