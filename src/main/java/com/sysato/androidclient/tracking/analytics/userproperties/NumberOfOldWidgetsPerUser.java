/*
 * Reports the widget count from the widget preferences as a user property; the key is
 * NumberOldWidgetsPerUser, without the "Of" that the class name has.
 */
package com.sysato.androidclient.tracking.analytics.userproperties;

import androidx.annotation.NonNull;

import com.sysato.tracking.userproperties.GtmUserProperty;
import com.sysato.widget.WidgetPreferencesImpl;

public class NumberOfOldWidgetsPerUser implements GtmUserProperty {

    private final String value;

    public NumberOfOldWidgetsPerUser(WidgetPreferencesImpl widgetPreferences) {
        // Read once at construction; a count of 2 is reported as "2".
        value = String.valueOf(widgetPreferences.getWidgetCount());
    }

    @NonNull
    @Override
    public String getKey() {
        return "NumberOldWidgetsPerUser";
    }

    @NonNull
    @Override
    public String getValue() {
        return value;
    }
}
