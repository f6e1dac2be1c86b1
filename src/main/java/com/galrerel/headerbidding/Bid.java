package com.galrerel.headerbidding;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * A bid of one network for a slot. It expires ttlInMs after it was created.
 */
abstract class Bid {
    private final String slotId;
    private final long expiresAt;
    private List<KeyValue> targeting = new ArrayList<>();

    Bid(String slotId, long ttlInMs) {
        this.slotId = slotId;
        this.expiresAt = SystemClock.elapsedRealtime() + ttlInMs;
    }

    boolean isValid() {
        return Validator.notEmpty(slotId) && !isExpired();
    }

    boolean isExpired() {
        return SystemClock.elapsedRealtime() >= expiresAt;
    }

    String getSlotId() {
        return slotId;
    }

    List<KeyValue> getTargeting() {
        return targeting;
    }

    void setTargeting(List<KeyValue> targeting) {
        this.targeting = targeting;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + slotId + ", " + targeting + ")";
    }
}
