/*
 * Reports how many widgets the widget preferences hold, as decimal text, under the
 * NumberOldWidgetsPerUser key.
 */
package com.sysato.androidclient.tracking.analytics.user_properties;

import androidx.annotation.NonNull;

import com.sysato.androidclient.widgets.preferences.WidgetPreferences;

public class NumberOfOldWidgetsPerUser implements GtmUserProperty {

    private final String value;

    public NumberOfOldWidgetsPerUser(WidgetPreferences widgetPreferences) {
        // The count is taken once at construction, so for example 2 stored widgets gives "2" and
        // widgets added afterwards are not counted.
        this.value = String.valueOf(widgetPreferences.getWidgetCount());
    }

    @NonNull
    @Override
    public String getValue() {
        return value;
    }

    @NonNull
    @Override
    public String getKey() {
        return NUMBER_OLD_WIDGETS_PER_USER;
    }
}
