/*
 * Lists the power-save results that AndroidEnvironment.getCurrentPowerSavingState returns, each
 * with a stored integer code from 1 to 3 and a display string resource. fromInt turns a stored
 * code back into its constant.
 */
package com.sysato.shared.system;

import androidx.annotation.NonNull;

import com.sysato.shared.R;
import com.sysato.shared.util.enums.StringEnum;

import java.util.HashMap;
import java.util.Locale;

public enum PowerSavingState implements StringEnum {
    POWER_SAVE_ON(1, R.string.power_saving_state_on),
    POWER_SAVE_OFF(2, R.string.power_saving_state_off),
    UNKNOWN(3, R.string.power_saving_state_unknown);


    /**
     * Codes must stay unique, because a repeated code would let the later constant replace the
     * earlier one here.
     */
    private static final HashMap<Integer, PowerSavingState> lookup = new HashMap<>();

    static {
        for (PowerSavingState powerSavingState : values()) {
            lookup.put(powerSavingState.getDbValue(), powerSavingState);
        }
    }

    private final int dbValue;
    private final int stringId;

    PowerSavingState(final int dbValue, final int stringId) {
        this.dbValue = dbValue;
        this.stringId = stringId;
    }

    /**
     * A code not in the map, or null, gives UNKNOWN without reporting; for example, 4 maps to
     * UNKNOWN.
     */
    public static PowerSavingState fromInt(final Integer integer) {
        if (lookup.containsKey(integer)) {
            return lookup.get(integer);
        }

        return PowerSavingState.UNKNOWN;
    }

    @Override
    public int getStringResId() {
        return stringId;
    }

    /**
     * Lowercases the constant name, so POWER_SAVE_ON gives power_save_on, independent of the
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
