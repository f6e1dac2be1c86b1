package com.sysato.androidclient.push;

import androidx.annotation.NonNull;

/**
 * Push state queried for analytics; the pollen push dimension is declared non-null.
 */
public interface PushInfoAnalytics {
    boolean isPushEnabled();

    boolean isEditorialNewsEnabled();

    @NonNull
    String getPollenPushDimension();
}
