package com.sysato.tracking.analytics.eventproperties;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Implementations supply the analytics parameters of one event as a non-null Bundle.
 */
public interface EventProperties {
    /**
     * Convert event properties to Bundle
     *
     * @return Bundle
     */
    @NonNull
    Bundle toBundle();
}
