/*
 * Lists the battery conditions that AndroidEnvironment reports, each with a stored integer code
 * from 5 to 7 and a display string resource. fromInt turns a stored code back into its constant.
 */
package com.sysato.shared.system;

import androidx.annotation.NonNull;

import com.sysato.shared.R;
import com.sysato.shared.util.enums.StringEnum;

import java.util.HashMap;
import java.util.Locale;

public enum BatteryState implements StringEnum {
    CHARGING(5, R.string.battery_state_charging),
    ON_BATTERY(6, R.string.battery_state_default),
    UNKNOWN(7, R.string.battery_state_unknown);

    /**
     * Codes must stay unique, because a repeated code would let the later constant overwrite the
     * earlier one here.
     */
    private static final HashMap<Integer, BatteryState> lookup = new HashMap<>();

    static {
        for (BatteryState batteryState : values()) {
            lookup.put(batteryState.getDbValue(), batteryState);
        }
    }

    private final int dbValue;
    private final int stringId;

    BatteryState(final int dbValue, final int stringId) {
        this.dbValue = dbValue;
        this.stringId = stringId;
    }

    /**
     * A code missing from the map, or null, gives UNKNOWN without reporting anything; for example,
     * 4 maps to UNKNOWN.
     */
    public static BatteryState fromInt(final Integer key) {
        if (lookup.containsKey(key)) {
            return lookup.get(key);
        }

        return BatteryState.UNKNOWN;
    }

    @Override
    public int getStringResId() {
        return stringId;
    }

    /**
     * Lowercases the constant name, so ON_BATTERY gives on_battery; Locale.US keeps the result
     * independent of the device language.
     */
    @NonNull
    public String getAnalyticsAction() {
        return name().toLowerCase(Locale.US);
    }

    public Integer getDbValue() {
        return dbValue;
    }
}
