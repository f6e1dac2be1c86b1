/*
 * Reports the stored favorite count as the NumberOfFavorites user property.
 */
package com.sysato.androidclient.tracking.analytics.userproperties;

import androidx.annotation.NonNull;

import com.sysato.data.interfaces.GeneralPreferences;
import com.sysato.tracking.userproperties.GtmUserProperty;

public class NumberOfFavorites implements GtmUserProperty {

    private final String value;

    public NumberOfFavorites(GeneralPreferences generalPreferences) {
        // Read once and turned into decimal text, so a count of 3 is reported as "3" until a new
        // instance is built.
        value = String.valueOf(generalPreferences.getFavoriteCount());
    }

    @Override
    @NonNull
    public String getKey() {
        return "NumberOfFavorites";
    }

    @Override
    @NonNull
    public String getValue() {
        return value;
    }
}
