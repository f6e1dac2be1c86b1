/*
 * Lists the battery conditions reported by AndroidEnvironment. Each constant carries a stored
 * integer and a display string resource. The static lookup turns stored integers back into
 * constants, and unmatched values fall back to UNKNOWN.
 */
package com.sysato.androidclient.system;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.sysato.androidclient.R;
import com.sysato.shared.util.enums.StringEnum;

import java.util.HashMap;
import java.util.Locale;

/**
 * Represents the possible states of the battery.
 */
public enum BatteryState implements StringEnum {

    // The devices battery is charging.
    CHARGING(5, R.string.battery_state_charging),

    // The battery is not charging.
    ON_BATTERY(6, R.string.battery_state_default),

    // Something unexpected happened, and we couldn't decide.
    UNKNOWN(7, R.string.battery_state_unknown);

    /**
     * Built once, keyed by stored value, in the static block below; for example, 6 maps to
     * ON_BATTERY.
     */
    private static final HashMap<Integer, BatteryState> lookup;

    static {
        lookup = new HashMap<>();
        BatteryState[] states;
        int count = (states = values()).length;

        for (int index = 0; index < count; ++index) {
            BatteryState type = states[index];
            lookup.put(type.getDbValue(), type);
        }
    }

    private final int dbValue;

    private final int stringId;

    /**
     * Any integer that is not 5, 6 or 7, and also null (a HashMap finds no null key here), gives
     * UNKNOWN without any report.
     */
    public static BatteryState fromInt(Integer databaseValue) {
        return lookup.containsKey(databaseValue) ? lookup.get(databaseValue) : UNKNOWN;
    }

    BatteryState(int dbValue, @StringRes int stringId) {
        this.dbValue = dbValue;
        this.stringId = stringId;
    }

    @Override
    public int getStringResId() {
        return this.stringId;
    }

    @NonNull
    public String getAnalyticsAction() {
        // The fixed US locale keeps the lowercasing the same on every device, so ON_BATTERY always
        // becomes "on_battery".
        return name().toLowerCase(Locale.US);
    }

    public Integer getDbValue() {
        return this.dbValue;
    }

}
