package com.sysato.androidclient.push;

import com.sysato.androidclient.R;

/**
 * Maps warning types to the string resource ids of their preference keys. getPreferenceId returns
 * a resource id, which must be resolved with getString to get the key text.
 */
public enum RawPushPreferences {
    SNOWFALL(R.string.pref_key_snowfall),
    SNOWDRIFT(R.string.pref_key_snowdrift),
    FOG(R.string.pref_key_fog),
    HEAT(R.string.pref_key_heat),
    TORNADO(R.string.pref_key_tornado);

    private final int preferenceId;

    RawPushPreferences(final int preferenceId) {
        this.preferenceId = preferenceId;
    }

    public int getPreferenceId() {
        return preferenceId;
    }
}
