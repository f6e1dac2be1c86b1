package com.calravik.retail.android;

import android.content.Context;
import android.os.PowerManager;

import com.calravik.retail.android.internal.WakeLockHandle;

/**
 * Process-wide access to system services the SDK needs.
 */
final class ServiceLocator {
    private static final long WAKE_LOCK_TIMEOUT_MS = 60_000L;
    private static ServiceLocator instance;

    private final Context context;

    private ServiceLocator(Context context) {
        this.context = context.getApplicationContext();
    }

    static synchronized ServiceLocator getInstance(Context context) {
        if (instance == null) {
            instance = new ServiceLocator(context);
        }
        return instance;
    }

    /**
     * A partial wake lock that is released by the caller, or after one minute at the latest.
     */
    WakeLockHandle acquireWakeLock(String tag) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Plot:" + tag);
        wakeLock.acquire(WAKE_LOCK_TIMEOUT_MS);
        return new WakeLockHandle(wakeLock);
    }
}
