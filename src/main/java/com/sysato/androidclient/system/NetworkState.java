/*
 * Lists network connectivity states, each with a stored integer code and a display string
 * resource. A static map rebuilds constants from codes and falls back to UNKNOWN, and
 * NetworkStateConverter relies on it for Room columns.
 */
package com.sysato.androidclient.system;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.sysato.androidclient.R;
import com.sysato.shared.util.enums.StringEnum;

import java.util.HashMap;
import java.util.Locale;

public enum NetworkState implements StringEnum {

    MISSING(1, R.string.network_state_missing),
    OFFLINE(2, R.string.network_state_offline),
    ONLINE_WLAN(3, R.string.network_state_online_wlan),
    ONLINE_MOBILE(4, R.string.network_state_online_mobile),
    ONLINE_OTHER(5, R.string.network_state_online_other),
    UNKNOWN(6, R.string.network_state_unclear);

    /**
     * Filled once from values() in the static block; codes must be unique, or a later one
     * overwrites an earlier one.
     */
    private static final HashMap<Integer, NetworkState> lookup = new HashMap<>();

    static {
        for (NetworkState state : values()) {
            lookup.put(state.getDbValue(), state);
        }
    }

    private final int dbValue;
    private final int stringId;

    NetworkState(int dbValue, @StringRes int stringId) {
        this.dbValue = dbValue;
        this.stringId = stringId;
    }

    public static NetworkState fromInt(Integer databaseValue) {
        // An unmatched code such as 9 and a null both give UNKNOWN.
        return lookup.containsKey(databaseValue) ? lookup.get(databaseValue) : UNKNOWN;
    }

    @Override
    public int getStringResId() {
        return stringId;
    }

    public boolean isOffline() {
        // Only MISSING and OFFLINE count as offline; UNKNOWN and every ONLINE_ state return false.
        switch (this) {
            case MISSING:
            case OFFLINE:
                return true;
            default:
                return false;
        }
    }

    @NonNull
    public String getAnalyticsAction() {
        return name().toLowerCase(Locale.US);
    }

    public Integer getDbValue() {
        return dbValue;
    }
}
