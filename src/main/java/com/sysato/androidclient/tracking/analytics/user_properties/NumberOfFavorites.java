/*
 * Reports the number of saved favorites under the NumberOfFavorites key as decimal text.
 */
package com.sysato.androidclient.tracking.analytics.user_properties;

import androidx.annotation.NonNull;

import com.sysato.androidclient.utils.GeneralPreferences;

public class NumberOfFavorites implements GtmUserProperty {

    private final String value;

    public NumberOfFavorites(GeneralPreferences generalPreferences) {
        // The count is read once and converted with String.valueOf, so for example 3 favorites
        // becomes "3" and none becomes "0".
        this.value = String.valueOf(generalPreferences.getFavoriteCount());
    }

    @NonNull
    @Override
    public String getValue() {
        return value;
    }

    @NonNull
    @Override
    public String getKey() {
        return NUMBER_OF_FAVORITES;
    }

}
