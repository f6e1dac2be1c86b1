/*
 * Lists the interactivity states that AndroidEnvironment.getDeviceState returns, each with an
 * integer key and a display string resource. fromInt maps a stored key back to its constant, and
 * isActive reduces a state to a yes or no.
 */
package com.sysato.shared.system;

import androidx.annotation.StringRes;

import com.sysato.shared.R;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.util.enums.StringEnum;

import java.util.HashMap;

public enum DeviceState implements StringEnum {
    Exception(1, R.string.device_state_exception),
    No_Power_Manager(2, R.string.device_state_no_powermanager),
    Device_Not_Interactive(5, R.string.device_state_not_interactive),
    Device_Interactive(6, R.string.device_state_interactive),
    Device_Idle(7, R.string.device_state_idle),

    /**
     * Unknown is declared last but carries key 0; keys 3 and 4 belong to no constant, so fromInt
     * rejects them.
     */
    Unknown(0, R.string.device_state_unknown),;

    /**
     * Keys must stay unique, because a repeated key would let the later constant replace the
     * earlier one here.
     */
    private static final HashMap<Integer, DeviceState> lookup = new HashMap<>();

    static {
        for (DeviceState device_state : values()) {
            lookup.put(device_state.toInt(), device_state);
        }
    }


    private final int key;
    @StringRes
    private final int stringId;

    DeviceState(final int key, @StringRes final int stringId) {
        this.key = key;
        this.stringId = stringId;
    }

    /**
     * @param value DeviceState as Integer.
     * @return the matching state, or {@link DeviceState#Unknown} if the value cannot be mapped.
     */
    public static DeviceState fromInt(final Integer value) {
        if (lookup.containsKey(value)) {
            return lookup.get(value);
        }

        // Unlike the other state enums, an unmapped key is reported before the fallback; for
        // example, 3 reports "Could not map: 3", and so does null.
        WeatherExceptionHandler.trackException("Could not map: " + value);
        return DeviceState.Unknown;
    }

    public int toInt() {
        return key;
    }

    @Override
    public int getStringResId() {
        return stringId;
    }

    /**
     * No_Power_Manager and Unknown are not listed, so they reach the default branch, which reports
     * the constant's name and still returns true.
     */
    public boolean isActive() {
        switch (this) {
            case Device_Interactive:
                return true;

            case Exception:
            case Device_Idle:
            case Device_Not_Interactive:
                return false;
            default:
                WeatherExceptionHandler.trackException(name());
                return true;
        }
    }
}
