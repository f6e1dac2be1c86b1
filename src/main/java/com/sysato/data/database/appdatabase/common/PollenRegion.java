/*
 * Contract for a pollen region with an id, a name and a subscribed flag.
 */
package com.sysato.data.database.appdatabase.common;

import androidx.annotation.NonNull;

public interface PollenRegion {
    @NonNull String getId();

    @NonNull String getName();

    boolean isSubscribed();
}
