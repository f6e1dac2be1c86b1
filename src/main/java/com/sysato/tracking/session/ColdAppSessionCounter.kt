/*
 * Keeps a cold-start counter in private shared preferences. countColdSessionStart increments the
 * stored value, or seeds it on the first call, and then passes the new count to the callback.
 * getColdSessionCount returns 0 until a start has been counted.
 */
package com.sysato.tracking.session

import android.content.Context
import android.content.pm.PackageManager
import com.sysato.shared.exception.tracking.WeatherExceptionHandler

object ColdAppSessionCounter {
    private const val PREF_SESSION_FILE = "talsano_session"
    private const val KEY_SESSION_COUNT = "key_talsano_session_count"

    @JvmStatic
    fun getColdSessionCount(context: Context): Int {
        return context.getSharedPreferences(PREF_SESSION_FILE, Context.MODE_PRIVATE)
            .getInt(KEY_SESSION_COUNT, 0)
    }

    @JvmStatic
    fun countColdSessionStart(context: Context, countCallback: (count: Int) -> Unit = {}) {
        val preferences = context.getSharedPreferences(PREF_SESSION_FILE, Context.MODE_PRIVATE)
        var sessionCount: Int
        // A missing key means no start has been counted yet, so the seed depends on whether the
        // app was freshly installed or updated.
        if (preferences.contains(KEY_SESSION_COUNT)) {
            // Example: a stored 4 becomes 5, and apply writes it asynchronously.
            sessionCount = preferences.getInt(KEY_SESSION_COUNT, 0) + 1
            preferences.edit().putInt(KEY_SESSION_COUNT, sessionCount).apply()
        } else {
            // Existing installs that were updated start with a high count
            if (isUpdate(context)) {
                sessionCount = 100
            } else {
                sessionCount = 1;
            }
            preferences.edit().putInt(KEY_SESSION_COUNT, sessionCount).apply()
        }
        countCallback(sessionCount)
    }

    private fun isUpdate(context: Context): Boolean {
        return try {
            // The first-install and last-update times are equal only when the package has not been
            // updated since it was installed.
            context.packageManager.getPackageInfo(
                context.packageName,
                0
            ).firstInstallTime != context.packageManager.getPackageInfo(
                context.packageName,
                0
            ).lastUpdateTime
        } catch (e: PackageManager.NameNotFoundException) {
            // If the lookup fails, the error is reported and the seed falls back to 1.
            WeatherExceptionHandler.trackException(e)
            false
        }
    }
}
