package com.sysato.androidclient.widgets.update;

import androidx.annotation.DrawableRes;

import com.sysato.androidclient.R;

/**
 * Maps each settings-icon state to a drawable. ID is a build-time resource id, so persist the
 * constant, not ID.
 */
public enum WidgetSettingsIcon {
    /**
     * WidgetType neutral default icon
     */
    DEFAULT(R.drawable.ic_classic_widget_settings),
    LOCATION_OFF(R.drawable.ic_location_off),
    AIRPLANE(R.drawable.ic_airplanemode),
    ENERGY(R.drawable.ic_battery_alert),
    /**
     * Should be used when the WidgetType contains "too old data"
     */
    ERROR(R.drawable.ic_classic_widget_settings_old_data);

    /**
     * Holds an R.drawable resource id and is read directly.
     */
    @DrawableRes
    public final int ID;

    WidgetSettingsIcon(@DrawableRes int id) {
        ID = id;
    }

}
