/*
 * Reports how many pollen types the user has selected, as decimal text, under the PollenCustomized
 * key.
 */
package com.sysato.androidclient.tracking.analytics.user_properties;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sysato.androidclient.content.pollen.data.PollenType;

public class PollenCustomized implements GtmUserProperty {

    private final String value;

    public PollenCustomized(Context context) {
        // The selection count is read through the Context once, so for example 4 chosen types
        // yields "4" for the life of this instance.
        this.value = String.valueOf(PollenType.getSelectedPollenTypeCount(context));
    }

    @NonNull
    @Override
    public String getValue() {
        return value;
    }

    @NonNull
    @Override
    public String getKey() {
        return POLLEN_CUSTOMIZED;
    }
}
