/*
 * View tracking data for settings screens, fixing the category to "settings" and passing through
 * an optional title.
 */
package com.sysato.androidclient.content.settings;

import androidx.annotation.Nullable;

import com.sysato.tracking.db.ViewTrackingDataBase;

public class SettingsViewTrackingData extends ViewTrackingDataBase {

    public SettingsViewTrackingData(@Nullable final String titleName) {
        super("settings", titleName);
    }

}
