/*
 * Read-only view of a pollen region: id, name and subscription flag.
 */
package com.sysato.data.database.common;

import androidx.annotation.NonNull;

public interface PollenRegion {

    @NonNull
    String getId();
    @NonNull
    String getName();
    boolean isSubscribed();
}
