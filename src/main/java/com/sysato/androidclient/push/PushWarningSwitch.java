/*
 * Maps each switchable warning to the string resource id of its preference key and to a fixed tag
 * name. For example, HEAT pairs pref_key_heat_switch with "heat".
 */
package com.sysato.androidclient.push;

import androidx.annotation.NonNull;

import com.sysato.androidclient.R;

public enum PushWarningSwitch {
    HEAT(R.string.pref_key_heat_switch, "heat"),
    FOG(R.string.pref_key_fog_switch, "fog");

    private final int preferenceId;
    private final String tagName;

    PushWarningSwitch(final int preferenceId, final String tagName) {
        this.preferenceId = preferenceId;
        this.tagName = tagName;
    }

    public int getPreferenceId() {
        return preferenceId;
    }

    @NonNull
    public String getTagName() {
        return tagName;
    }
}
