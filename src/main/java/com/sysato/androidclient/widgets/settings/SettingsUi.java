/*
 * Holds nothing: the constructor accepts a host Activity and does not keep it.
 */
package com.sysato.androidclient.widgets.settings;

import android.app.Activity;

public class SettingsUi {
    public SettingsUi(final Activity host) {
    }
}
