/*
 * Records ComponentCallbacks registrations whose class name starts with the
 * PACKAGE_NAME_GOOGLE_ADS prefix, together with a stack trace of where each was registered. The
 * registration and unregistration hooks update the map. unregisterAll later unregisters every
 * recorded callback from the given Context, logs its registration trace, and clears the map. While
 * that sweep runs, mSuspended stops the hooks from touching the map.
 */
package com.sysato.androidclient

import android.app.ApplicationErrorReport
import android.content.ComponentCallbacks
import android.content.Context
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.log.Timber
import java.util.WeakHashMap

/**
 * Disables {@link ComponentCallbacks} misbehaving in the version of the Google Mobile Ads SDK bundled with the app.
 */
@Suppress("unused", "RedundantSuppression")
internal class ComponentCallbacksBehavioralAdjustmentToolIcs {
    /**
     * Keys are weak, so an entry drops out once its callback is garbage-collected. The value is
     * kept only for its stack trace.
     */
    private val mCallbacks: WeakHashMap<ComponentCallbacks, ApplicationErrorReport.CrashInfo> = WeakHashMap()
    /**
     * True only while unregisterAll runs, so a hook reached during the sweep does not modify the
     * map being iterated.
     */
    private var mSuspended: Boolean = false

    companion object {
        private const val PACKAGE_NAME_GOOGLE_ADS: String = "com.google.android.gms.ads"

        /**
         * @return Singleton instance
         */
        val INSTANCE: ComponentCallbacksBehavioralAdjustmentToolIcs = ComponentCallbacksBehavioralAdjustmentToolIcs()
    }

    fun onComponentCallbacksRegistered(callback: ComponentCallbacks?) {
        if (callback == null) {
            WeatherExceptionHandler.trackException(IllegalArgumentException("callback == null"))
            return
        }
        // The throwable is never thrown. Creating it captures the current call stack, which is the
        // registration site.
        val exception = Throwable("Callback registered here.")
        val crashInfo = ApplicationErrorReport.CrashInfo(exception)
        Timber.v(true, "registerComponentCallbacks: " + callback.javaClass.simpleName)
        if (!mSuspended) {
            val className = callback.javaClass.name
            if (className.startsWith(PACKAGE_NAME_GOOGLE_ADS)) {
                mCallbacks[callback] = crashInfo
            }
        } else {
            // A registration during the sweep is only logged, never recorded.
            Timber.e("ComponentCallbacks was registered while tracking is suspended!")
        }
    }

    fun onComponentCallbacksUnregistered(callback: ComponentCallbacks?) {
        if (callback == null) {
            WeatherExceptionHandler.trackException(IllegalArgumentException("callback == null"))
            return
        }
        if (!mSuspended) {
            Timber.v(true, "unregisterComponentCallbacks: " + callback.javaClass.simpleName)
            mCallbacks.remove(callback)
        }
    }

    fun unregisterAll(context: Context) {
        mSuspended = true
        for (entry in mCallbacks.entries) {
            val callback = entry.key
            val crashInfo = entry.value
            if (callback != null) {
                Timber.w("Forcibly unregistering a misbehaving ComponentCallbacks: $callback")
                Timber.w(crashInfo.stackTrace)
                try {
                    // A failure here is logged, and the loop goes on to the remaining callbacks.
                    context.unregisterComponentCallbacks(callback)
                } catch (e: Exception) {
                    Timber.e("Unable to unregister ComponentCallbacks", e)
                }
            }
        }
        // Entries that failed to unregister are dropped too. Resetting mSuspended afterwards
        // resumes tracking.
        mCallbacks.clear()
        mSuspended = false
    }
}
