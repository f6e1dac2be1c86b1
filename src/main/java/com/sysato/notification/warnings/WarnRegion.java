package com.sysato.notification.warnings;

import androidx.annotation.NonNull;

/**
 * One warn region a push subscription is registered for, named by its key (for example
 * "DE_123_2"). Two regions with the same key are the same region.
 */
public class WarnRegion {

    @NonNull
    private final String key;

    public WarnRegion(@NonNull String key) {
        this.key = key;
    }

    @NonNull
    public String getKey() {
        return key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WarnRegion && key.equals(((WarnRegion) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return key;
    }
}
