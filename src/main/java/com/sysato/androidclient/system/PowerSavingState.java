/*
 * Records whether power saving is on, off or unknown, and pairs each state with a stored integer
 * code and a display string resource. A static map built from values() turns codes back into
 * constants, and PowerSavingStateConverter uses both directions for Room columns.
 */
package com.sysato.androidclient.system;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.sysato.androidclient.R;
import com.sysato.shared.util.enums.StringEnum;

import java.util.HashMap;
import java.util.Locale;

public enum PowerSavingState implements StringEnum {

    POWER_SAVE_ON(1, R.string.power_saving_state_on),
    POWER_SAVE_OFF(2, R.string.power_saving_state_off),
    UNKNOWN(3, R.string.power_saving_state_unknown);

    /**
     * Filled once in the static block after the constants exist; duplicate codes would overwrite
     * each other.
     */
    private static final HashMap<Integer, PowerSavingState> lookup = new HashMap<>();

    static {
        for (PowerSavingState mode : values()) {
            lookup.put(mode.getDbValue(), mode);
        }
    }

    private final int dbValue;
    private final int stringId;

    PowerSavingState(int dbValue, @StringRes int stringId) {
        this.dbValue = dbValue;
        this.stringId = stringId;
    }


    /**
     * Returns the enum object associated with the {@param databaseValue}.
     * If value is not in enum, {@link PowerSavingState#UNKNOWN} is returned.
     *
     * @param databaseValue Value from database
     * @return PowerSavingState enum
     */
    public static PowerSavingState fromInt(Integer databaseValue) {
        // Null is also absent from the map, so it returns UNKNOWN too.
        return lookup.containsKey(databaseValue) ? lookup.get(databaseValue) : UNKNOWN;
    }

    @Override
    public int getStringResId() {
        return stringId;
    }

    @NonNull
    public String getAnalyticsAction() {
        return name().toLowerCase(Locale.US);
    }

    public Integer getDbValue() {
        return dbValue;
    }
}
