/*
 * Lists the device power states that AndroidEnvironment reports. Each constant carries a stored
 * key and a display string resource. fromInt turns stored keys back into constants, and isActive
 * decides whether a state counts as in use.
 */
package com.sysato.androidclient.system;

import androidx.annotation.StringRes;

import com.sysato.androidclient.R;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.util.enums.StringEnum;

import java.util.HashMap;

/**
 * Represents the possible states of the device.
 */
public enum DeviceState implements StringEnum {

    /**
     * Keys are not in declaration order and skip 3 and 4; Unknown is stored as 0.
     */
    Exception(1, R.string.device_state_exception),
    No_Power_Manager(2, R.string.device_state_no_powermanager),
    Device_Not_Interactive(5, R.string.device_state_not_interactive),
    Device_Interactive(6, R.string.device_state_interactive),
    Device_Idle(7, R.string.device_state_idle),
    Unknown(0, R.string.device_state_unknown);

    private static final HashMap<Integer, DeviceState> lookup;

    static {
        lookup = new HashMap<>();
        for (DeviceState state : values()) {
            lookup.put(state.key, state);
        }
    }

    private final int key;

    @StringRes
    private final int stringId;

    /**
     * An unmatched key, such as 3, and also null are reported and mapped to Unknown.
     */
    public static DeviceState fromInt(Integer databaseValue) {
        if (lookup.containsKey(databaseValue)) {
            return lookup.get(databaseValue);
        }

        WeatherExceptionHandler.trackException("Could not map: " + databaseValue);
        return Unknown;
    }

    DeviceState(int key, @StringRes int stringId) {
        this.key = key;
        this.stringId = stringId;
    }

    public int toInt() {
        return this.key;
    }

    @Override
    public int getStringResId() {
        return this.stringId;
    }

    /**
     * Only Device_Interactive returns true outright. No_Power_Manager and Unknown reach the
     * default branch, where they are reported by name and then treated as active.
     */
    public boolean isActive() {
        switch (this) {
            case Device_Interactive:
                return true;
            case Device_Idle:
            case Exception:
            case Device_Not_Interactive:
                return false;
            default:
                WeatherExceptionHandler.trackException(name());
                return true;
        }
    }
}
