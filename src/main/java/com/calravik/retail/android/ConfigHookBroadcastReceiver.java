/*
 * Receives a config-hook broadcast, reads its flags and serialized configuration, and passes them
 * to a subclass's loadConfig with a one-shot callback that holds a wake lock. The callback either
 * applies the configuration through Plot.applyConfiguration or, for test intents, stores it in a
 * static slot guarded by configLock. getTestConfiguration waits on that lock for
 * setTestConfiguration. A test can therefore send the intent from createTestConfigHookIntent and
 * then block until the result arrives.
 */
package com.calravik.retail.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calravik.retail.android.internal.WakeLockHandle;
import com.calravik.retail.android.internal.util.PlotLog;
import com.calravik.retail.android.internal.util.ResourceNames;

/**
 * Subclasses implement loadConfig and must call the callback exactly once. A second call throws,
 * and the wake lock is released by that call, or when loadConfig throws before making it.
 */
public abstract class ConfigHookBroadcastReceiver extends BroadcastReceiver {

    /**
     * Monitor guarding cachedConfiguration. setTestConfiguration notifies on it to wake threads
     * waiting in getTestConfiguration.
     */
    private static final Object configLock = new Object();

    /**
     * Reference to the test configuration, set by a test-intent via onReceive().
     */
    private static PlotConfiguration cachedConfiguration;
    private Context appContext = null;

    public abstract void loadConfig(PlotConfiguration savedConfig, LoadConfigCallback callback);

    @Override
    public void onReceive(Context context, Intent intent){
        try {
            appContext = context.getApplicationContext();
            Bundle extras = intent.getExtras();
            // A broadcast without extras is dropped before any wake lock is taken.
            if (extras == null) { return; }
            boolean forceUpdateLocation = extras.getBoolean("forceUpdateLocation");
            boolean startPlot = extras.getBoolean("startPlot");
            // Null when the intent has no such extra, and passed to loadConfig as is.
            PlotConfiguration plotConfiguration = (PlotConfiguration) extras.getSerializable("plotConfiguration");
            boolean testMode = extras.getBoolean("isTest", false);

            // Stays held until ConfigCallback.loadWithConfig releases it, or loadConfig throws first.
            WakeLockHandle wakeLock = ServiceLocator.getInstance(appContext).acquireWakeLock("ConfigHook");
            ConfigCallback callback = new ConfigCallback(testMode, forceUpdateLocation, startPlot, appContext, wakeLock);
            try {
                loadConfig(plotConfiguration, callback);
            } catch (RuntimeException e) {
                // Releases the lock only if the callback has not run, so a loadConfig that called
                // back and then threw does not release twice. Marking called also makes any later
                // callback call throw.
                if (!callback.called) {
                    callback.called = true;
                    wakeLock.release();
                }
                // Rethrown so the outer catch logs it.
                throw e;
            }
        } catch(Exception e){
            PlotLog.logError(context, "ConfigHookBroadcastReceiver", "Unhandled exception in Config Hook", e);
        }
    }

    /**
     * createTestConfigHookIntent creates an intent for testing purposes.
     */
    public static Intent createTestConfigHookIntent(Context context, PlotConfiguration configuration) {
        Intent intent = new Intent(ResourceNames.resolve(context, "plot.ConfigHook"));
        intent.setPackage(context.getPackageName());
        intent.putExtra("forceUpdateLocation", false);
        intent.putExtra("startPlot", false);
        intent.putExtra("plotConfiguration", configuration);
        intent.putExtra("isTest", true);
        return intent;
    }

    /**
     * getTestConfiguration gets and waits for the test configuration.
     * @return the test configuration
     */
    public static PlotConfiguration getTestConfiguration() {
        synchronized (configLock) {
            PlotConfiguration config = cachedConfiguration;
            // Runs at most three rounds of up to one second each and checks again after every
            // wakeup. A configuration that never arrives yields null after about three seconds,
            // and an interrupt returns null at once.
            for (int i = 0; i < 3; i++) {
                if (config != null) {
                    return config;
                }

                try {
                    configLock.wait(1000);
                } catch (InterruptedException e) {
                    return null;
                }
                config = cachedConfiguration;
            }

            return cachedConfiguration;
        }
    }

    /**
     * setTestConfiguration sets the test configuration - a test intent is received.
     */
    static void setTestConfiguration(PlotConfiguration config) {
        synchronized (configLock) {
            cachedConfiguration = config;
            configLock.notifyAll();
        }
    }

    private static final class ConfigCallback implements LoadConfigCallback {
        private final boolean testMode;
        private final boolean forceUpdateLocation;
        private final boolean startPlot;
        private final WakeLockHandle wakeLock;
        /**
         * Set by the first loadWithConfig call, or by onReceive when loadConfig throws before
         * calling back.
         */
        private boolean called = false;
        private Context context;

        public ConfigCallback(boolean testMode, boolean forceUpdateLocation, boolean startPlot, Context context, WakeLockHandle wakeLock) {
            this.testMode = testMode;
            this.forceUpdateLocation = forceUpdateLocation;
            this.startPlot = startPlot;
            this.context = context;
            this.wakeLock = wakeLock;
        }

        @Override
        public final void loadWithConfig(PlotConfiguration config){
            if(called) {
                throw new IllegalStateException("The callback is called more than once.");
            }
            // Set before applying, so a second call still fails even if applying throws.
            called = true;
            try {
                if (testMode) {
                    setTestConfiguration(config);
                } else {
                    Plot.applyConfiguration(this.context, config, this.forceUpdateLocation, this.startPlot);
                }
            } finally {
                // Released in finally, so the lock goes even when applying the configuration
                // throws.
                this.wakeLock.release();
            }
            // Drops the context once used, so the callback no longer keeps it alive.
            this.context = null;
        }
    }


    public interface LoadConfigCallback {
        void loadWithConfig(PlotConfiguration config);
    }
}
