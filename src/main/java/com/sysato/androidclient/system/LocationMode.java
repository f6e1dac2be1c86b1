/*
 * Maps each location mode to a fixed integer code stored in the database and to a string resource
 * for display. A static map built once from values() turns stored codes back into constants, with
 * UNKNOWN standing in for anything unmatched, and LocationModeConverter uses both directions for
 * Room columns.
 */
package com.sysato.androidclient.system;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.sysato.androidclient.R;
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
    UNKNOWN(7, R.string.location_mode_unknown);

    /**
     * Keyed by dbValue and filled once in the static block, which runs after all constants exist.
     */
    private static final HashMap<Integer, LocationMode> lookup = new HashMap<>();

    static {
        for (LocationMode mode : values()) {
            // Codes must stay distinct, because a repeated code would overwrite the earlier
            // constant here.
            lookup.put(mode.getDbValue(), mode);
        }
    }

    private final int dbValue;
    private final int stringId;

    LocationMode(int dbValue, @StringRes int stringId) {
        this.dbValue = dbValue;
        this.stringId = stringId;
    }

    /**
     * Returns the enum object associated with the {@param databaseValue}.
     * If value is not in enum, {@link LocationMode#UNKNOWN} is returned.
     *
     * @param databaseValue Value from database
     * @return LocationMode enum
     */
    public static LocationMode fromInt(Integer databaseValue) {
        // A null argument also yields UNKNOWN, because no null key is ever put into the map.
        return lookup.containsKey(databaseValue) ? lookup.get(databaseValue) : UNKNOWN;
    }

    @Override
    public int getStringResId() {
        return stringId;
    }

    @NonNull
    public String getAnalyticsAction() {
        // Locale.US keeps the casing the same on every device locale, so
        // LOCATION_MODE_FOREGROUND_ONLY always becomes location_mode_foreground_only.
        return name().toLowerCase(Locale.US);
    }

    public Integer getDbValue() {
        return dbValue;
    }
}
