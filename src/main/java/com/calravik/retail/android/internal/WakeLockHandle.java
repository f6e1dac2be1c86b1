package com.calravik.retail.android.internal;

import android.os.PowerManager;

/**
 * A held partial wake lock; release may be called more than once.
 */
public final class WakeLockHandle {
    private final PowerManager.WakeLock wakeLock;

    public WakeLockHandle(PowerManager.WakeLock wakeLock) {
        this.wakeLock = wakeLock;
    }

    public void release() {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }
}
