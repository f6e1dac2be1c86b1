/*
 * Lists the connectivity results that AndroidEnvironment.getCurrentNetworkState returns, each with
 * a stored integer code from 1 to 6 and a display string resource. fromInt maps codes back to
 * constants, and isOffline reduces a state to a yes or no.
 */
package com.sysato.shared.system;

import androidx.annotation.NonNull;

import com.sysato.shared.R;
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
     * Codes must stay unique, because a repeated code would let the later constant replace the
     * earlier one here.
     */
    private static final HashMap<Integer, NetworkState> lookup = new HashMap<>();

    static {
        for (final NetworkState networkRequirement : values()) {
            lookup.put(networkRequirement.getDbValue(), networkRequirement);
        }
    }

    private final int dbValue;
    private final int stringId;

    NetworkState(final int dbValue, final int stringId) {
        this.dbValue = dbValue;
        this.stringId = stringId;
    }

    /**
     * A code not in the map, or null, gives UNKNOWN without reporting; for example, 9 maps to
     * UNKNOWN.
     */
    public static NetworkState fromInt(final Integer integer) {
        if (lookup.containsKey(integer)) {
            return lookup.get(integer);
        }

        return NetworkState.UNKNOWN;
    }

    @Override
    public int getStringResId() {
        return stringId;
    }

    /**
     * Only OFFLINE and MISSING count as offline; UNKNOWN is grouped with the online states, so a
     * state that could not be read is not reported as offline.
     */
    public boolean isOffline() {
        switch (this) {
            case OFFLINE:
            case MISSING:
                return true;

            case UNKNOWN:
            case ONLINE_WLAN:
            case ONLINE_MOBILE:
            case ONLINE_OTHER:
            default:
                return false;
        }
    }

    /**
     * Lowercases the constant name, so ONLINE_WLAN gives online_wlan, independent of the device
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
