/*
 * Supplies the ActivatedAutoplay user property with a constant value; unlike properties that read
 * app state, it takes nothing in its constructor and keeps no state.
 */
package com.sysato.androidclient.tracking.analytics.userproperties;

import androidx.annotation.NonNull;

import com.sysato.tracking.userproperties.GtmUserProperty;

public class ActivatedAutoplay implements GtmUserProperty {

    public ActivatedAutoplay() {
    }

    @Override
    @NonNull
    public String getKey() {
        return "ActivatedAutoplay";
    }

    /**
     * Autoplay is always activated, so the value is hardcoded.
     */
    @Override
    @NonNull
    public String getValue() {
        return "true_hardcoded";
    }

}
