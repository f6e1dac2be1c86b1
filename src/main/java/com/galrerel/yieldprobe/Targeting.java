package com.galrerel.yieldprobe;

import android.os.SystemClock;
import android.support.v4.util.ArrayMap;

/**
 * The targeting values of one YieldProbe bid; it expires after its time to live.
 */
final class Targeting {
    private final ArrayMap<String, String> values;
    private final long expiresAt;

    Targeting(ArrayMap<String, String> values, long ttlMs) {
        this.values = values;
        this.expiresAt = SystemClock.elapsedRealtime() + ttlMs;
    }

    ArrayMap<String, String> getValues() {
        return values;
    }

    boolean isExpired() {
        return SystemClock.elapsedRealtime() >= expiresAt;
    }
}
