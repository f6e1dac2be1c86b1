/*
 * Supplies an event name that implementations must never return as null.
 */
package com.sysato.androidclient.tracking;

import androidx.annotation.NonNull;

public interface EventNameDecoder {

    @NonNull
    String getEventName();

}
