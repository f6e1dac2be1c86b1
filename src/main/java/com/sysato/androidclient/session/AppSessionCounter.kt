/*
 * Keeps a per-install count of app starts in private shared preferences: countSessionStart raises
 * the stored value each time it is called, and getSessionCount reads it back, returning 0 until
 * the first start has been counted.
 */
package com.sysato.androidclient.session

import android.content.Context
import android.content.pm.PackageManager

import com.sysato.shared.exception.tracking.WeatherExceptionHandler

object AppSessionCounter {
    private const val PREF_SESSION_FILE = "talsano_session"
    private const val KEY_SESSION_COUNT = "key_talsano_session_count"

    @JvmStatic
    fun getSessionCount(context: Context): Int {
        return context.getSharedPreferences(PREF_SESSION_FILE, Context.MODE_PRIVATE).getInt(KEY_SESSION_COUNT, 0)
    }

    @JvmStatic
    fun countSessionStart(context: Context) {
        val sharedPreferences = context.getSharedPreferences(PREF_SESSION_FILE, Context.MODE_PRIVATE)
        // Whether the key exists, not its value, decides if any start has been counted yet.
        if (sharedPreferences.contains(KEY_SESSION_COUNT)) {
            val sessionCount = sharedPreferences.getInt(KEY_SESSION_COUNT, 0) + 1
            sharedPreferences.edit().putInt(KEY_SESSION_COUNT, sessionCount).apply()
        } else {
            // first counted start: existing installs that were updated begin at 100
            sharedPreferences.edit().putInt(KEY_SESSION_COUNT, if (isUpdate(context)) 100 else 1).apply()
        }
    }

    /**
     * Reports an update when the package's first install time differs from its last update time;
     * if the package lookup fails, the error is reported and false is returned.
     */
    private fun isUpdate(context: Context): Boolean {
        var update = false
        try {
            update = context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime !=
                    context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime
        } catch (e: PackageManager.NameNotFoundException) {
            WeatherExceptionHandler.trackException(e)
        }
        return update
    }
}
