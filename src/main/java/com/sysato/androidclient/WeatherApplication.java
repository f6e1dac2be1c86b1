/*
 * Runs app-wide startup when Android creates the Application object, and records which component
 * callbacks get registered on it. onCreate calls App.onCreate first. It then has the Dagger graph
 * from WeatherSingleton inject optimizelyCore, and after that starts crash reporting, the ThreeTen
 * time-zone data, WeatherSingleton's own startup and TalsanoCore. The overridden register and
 * unregister methods pass through to the framework and also report each callback to a private
 * tracker. The tracker keeps only callbacks whose class name starts with the Google Ads package,
 * each with a stack trace of where it was registered, and forceUnregisterComponentCallbacks
 * removes all of these in one pass.
 */
package com.sysato.androidclient;

import android.app.ApplicationErrorReport;
import android.content.ComponentCallbacks;
import android.content.Context;

import androidx.multidex.MultiDexApplication;

import com.jakewharton.threetenabp.AndroidThreeTen;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.androidclient.optimizely.OptimizelyCoreImpl;
import com.sysato.androidclient.tracking.talsano.TalsanoCore;
import com.sysato.androidclient.utils.TestHelper;
import com.sysato.log.Timber;

import java.util.Map;
import java.util.WeakHashMap;

import javax.inject.Inject;

/**
 * is basically the custom application class
 */
public class WeatherApplication extends MultiDexApplication {

    @Inject
    OptimizelyCoreImpl optimizelyCore;

    private static final String PACKAGE_NAME_GOOGLE_ADS = "com.google.android.gms.ads";

    @Override
    public void onCreate() {
        super.onCreate();
        App.onCreate(this);

        if (TestHelper.isTestRunning) {
            Timber.i("----------------------------------- Starting application instance -----------------------------------");
            Timber.i("-----------------------------------------------------------------------------------------------------");
            Timber.i("-----------------------------------------------------------------------------------------------------");
        }

        // inject the optimizely core into this application
        WeatherSingleton.getComponent(getApplicationContext()).inject(this);

        WeatherExceptionHandler.initCrashReporting(this);
        AndroidThreeTen.init(this);
        // Sets WeatherSingleton's stored application only now, so the getComponent call above
        // could not fall back to it and built the graph from this application's context instead.
        WeatherSingleton.onCreate(this);

        TalsanoCore.get(this).init();
    }

    /**
     * unregisters ALL tracked components callbacks currently registered on this instance
     */
    public void forceUnregisterComponentCallbacks() {
        ComponentCallbacksBehavioralAdjustmentToolIcs.INSTANCE.unregisterAll(this);
    }

    @Override
    public void registerComponentCallbacks(final ComponentCallbacks callback) {
        // Registers with the framework first, then records the callback. The tracker only ever
        // adds entries through this path.
        super.registerComponentCallbacks(callback);
        ComponentCallbacksBehavioralAdjustmentToolIcs.INSTANCE.onComponentCallbacksRegistered(callback);
    }

    @Override
    public void unregisterComponentCallbacks(final ComponentCallbacks callback) {
        // Removes the tracker entry before the framework unregisters the callback. While
        // unregisterAll is looping with this application as its context, its calls come back
        // through here; the tracker is suspended then, so no entry is removed from the map being
        // iterated.
        ComponentCallbacksBehavioralAdjustmentToolIcs.INSTANCE.onComponentCallbacksUnregistered(callback);
        super.unregisterComponentCallbacks(callback);
    }

    /**
     * Tracks component callbacks registered by Google Ads classes, together with the place
     * they were registered from, so they can be forcibly unregistered later.
     */
    private static class ComponentCallbacksBehavioralAdjustmentToolIcs {

        private static final ComponentCallbacksBehavioralAdjustmentToolIcs INSTANCE = new ComponentCallbacksBehavioralAdjustmentToolIcs();
        /**
         * Keys are held weakly, so a callback with no other reference can be collected and its
         * entry disappears without any unregister call. Each CrashInfo value carries the
         * registration stack trace as text.
         */
        private final WeakHashMap<ComponentCallbacks, ApplicationErrorReport.CrashInfo> mCallbacks = new WeakHashMap<>();

        /**
         * True only while unregisterAll is running.
         */
        private boolean mSuspended = false;

        void onComponentCallbacksRegistered(final ComponentCallbacks callback) {

            if (callback == null) {
                WeatherExceptionHandler.trackException(new IllegalArgumentException("callback == null"));
                return;
            }

            // This Throwable is never thrown; it only captures the current call stack so the
            // registration site can be logged later.
            final Throwable e = new Throwable("Callback registered here.");
            final ApplicationErrorReport.CrashInfo crashInfo = new ApplicationErrorReport.CrashInfo(e);

            Timber.v(false, "registerComponentCallbacks: " + callback.getClass().getSimpleName());
            if (!mSuspended) {
                // Compares the fully qualified class name, so classes in subpackages also match;
                // callbacks that do not match are not stored at all.
                final boolean isGoogleAdsRelated = callback.getClass().getName().startsWith(PACKAGE_NAME_GOOGLE_ADS);
                if (isGoogleAdsRelated) {
                    mCallbacks.put(callback, crashInfo);
                }

            } else {
                Timber.e("ComponentCallbacks was registered while tracking is suspended!");
            }
        }

        void onComponentCallbacksUnregistered(final ComponentCallbacks callback) {

            if (callback == null) {
                WeatherExceptionHandler.trackException(new IllegalArgumentException("callback == null"));
                return;
            }

            if (!mSuspended) {
                Timber.v(false, "unregisterComponentCallbacks: " + callback.getClass().getSimpleName());
                mCallbacks.remove(callback);
            }
        }

        void unregisterAll(final Context context) {
            // Set before the loop so that the unregister calls it triggers skip map removal; see
            // unregisterComponentCallbacks.
            mSuspended = true;

            for (final Map.Entry<ComponentCallbacks, ApplicationErrorReport.CrashInfo> callbacksEntry : mCallbacks.entrySet()) {

                if (callbacksEntry.getKey() == null) {
                    continue;
                }

                Timber.w("Forcibly unregistering a misbehaving ComponentCallbacks: " + callbacksEntry.getKey());
                Timber.w(callbacksEntry.getValue().stackTrace);

                // A failure for one callback is logged, and the loop goes on with the rest.
                try {
                    context.unregisterComponentCallbacks(callbacksEntry.getKey());
                } catch (final Exception e) {
                    Timber.e("Unable to unregister ComponentCallbacks", e);
                }
            }

            // All entries are dropped after the loop, including any that failed to unregister, and
            // then tracking resumes.
            mCallbacks.clear();
            mSuspended = false;
        }
    }
}
