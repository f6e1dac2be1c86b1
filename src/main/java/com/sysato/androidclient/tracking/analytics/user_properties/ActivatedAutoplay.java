/*
 * Reports the ActivatedAutoplay user property with a fixed value that never depends on any device
 * or user setting.
 */
package com.sysato.androidclient.tracking.analytics.user_properties;

import androidx.annotation.NonNull;

public class ActivatedAutoplay implements GtmUserProperty {

    public ActivatedAutoplay() {
    }

    @NonNull
    @Override
    public String getValue() {
        return "true_hardcoded";
    }

    @NonNull
    @Override
    public String getKey() {
        return ACTIVATED_AUTOPLAY;
    }
}
