/*
 * A pollen region with an id, a display name and a subscription flag.
 */
package com.sysato.androidclient.content.pollen.interfaces.data;

import androidx.annotation.NonNull;

public interface PollenRegion {

    @NonNull
    String getId();

    @NonNull
    String getName();

    boolean isSubscribed();
}
