package com.sysato.androidclient.optimizely.tracking;

import androidx.annotation.NonNull;

/**
 * Screen name used by trackView. Implementations must not return null.
 */
public interface ViewTrackingData {
    /**
     * @return name of the screen
     */
    @NonNull
    String getScreenName();
}
