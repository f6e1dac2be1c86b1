/*
 * Pairs each push warning switch with the string resource holding its preference key and with a
 * lowercase tag name.
 */
package com.sysato.notification.push;

import androidx.annotation.StringRes;

import com.sysato.notification.R;

public enum PushWarningSwitch {
    HEAT(R.string.pref_key_heat_switch, "heat"),
    FOG(R.string.pref_key_fog_switch, "fog");

    @StringRes
    private final int preferenceId;
    private final String tagName;

    /**
     * getPreferenceId returns the int resource reference unresolved, so callers must look the key
     * text up through resources.
     */
    PushWarningSwitch(@StringRes int preferenceId, String tagName) {
        this.preferenceId = preferenceId;
        this.tagName = tagName;
    }

    @StringRes
    public int getPreferenceId() {
        return preferenceId;
    }

    public String getTagName() {
        return tagName;
    }
}
