/*
 * A user property that also records how many values went into it. Its string form appends that
 * count, so value text "12" with count 4 reads "12 | 4".
 */
package com.sysato.androidclient.user;

import androidx.annotation.NonNull;

public class UserAverageProperty extends UserProperty {
    private final long valueCount;

    public UserAverageProperty(@NonNull UserPropertyType userPropertyType, @NonNull String propertyName,
                               long value, long valueCount, LongAs longAs) {

        super(userPropertyType, propertyName, value, longAs);
        this.valueCount = valueCount;
    }

    @Override
    public String getValueAsString() {
        return super.getValueAsString() + " | " + Long.toString(valueCount);

    }
}
