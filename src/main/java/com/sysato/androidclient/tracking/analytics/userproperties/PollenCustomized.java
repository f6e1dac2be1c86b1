/*
 * Reports how many pollen types the user has selected as the PollenCustomized user property, so
 * the value is a count rather than a yes or no flag.
 */
package com.sysato.androidclient.tracking.analytics.userproperties;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sysato.androidclient.content.pollen.data.PollenType;
import com.sysato.tracking.userproperties.GtmUserProperty;

public class PollenCustomized implements GtmUserProperty {

    private final String value;

    public PollenCustomized(Context context) {
        // Counted once from the Context at construction; no selected types give "0", four give
        // "4".
        value = String.valueOf(PollenType.getSelectedPollenTypeCount(context));
    }

    @Override
    @NonNull
    public String getKey() {
        return "PollenCustomized";
    }

    @Override
    @NonNull
    public String getValue() {
        return value;
    }
}
