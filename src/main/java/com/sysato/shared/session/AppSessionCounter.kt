package com.sysato.shared.session

import android.content.Context
import android.content.pm.PackageManager
import com.sysato.shared.exception.tracking.WeatherExceptionHandler

/**
 * This counter calculates the current app session.
 */
object AppSessionCounter {
    /**
     * Keep the file and key names unchanged, or stored counts are lost and the start value is
     * chosen again.
     */
    private const val PREF_SESSION_FILE = "talsano_session"
    private const val KEY_SESSION_COUNT = "key_talsano_session_count"

    @JvmStatic
    fun getSessionCount(context: Context): Int {
        val prefs = context.getSharedPreferences(PREF_SESSION_FILE, Context.MODE_PRIVATE)
        return prefs.getInt(KEY_SESSION_COUNT, 0)
    }

    @JvmStatic
    fun countSessionStart(context: Context, countCallback: (newCount: Int) -> Unit = { /* ignore callback */ }) {
        val prefs = context.getSharedPreferences(PREF_SESSION_FILE, Context.MODE_PRIVATE)

        // A first run is marked by the key being absent, not by its value; a stored 0 is still
        // incremented.
        val newCount = if (prefs.contains(KEY_SESSION_COUNT)) {
            val oldCount = prefs.getInt(KEY_SESSION_COUNT, 0)
            val newCount = oldCount + 1
            // apply() writes to disk asynchronously; the new count is returned without waiting for
            // the write.
            prefs.edit().putInt(KEY_SESSION_COUNT, newCount).apply()
            newCount
        } else {
            // Note that the var value is a "startValue"
            // This handles the case that we are an update of an app that already had some browsing/usage history

            val startValue = if (isUpdate(context)) {
                // The user updated. So actually he used this app already. Now we come to this session number.
                100
            } else {
                // If the user just started, we start by 1.
                1
            }

            prefs.edit().putInt(KEY_SESSION_COUNT, startValue).apply()
            startValue
        }

        countCallback.invoke(newCount)
    }

    /**
     * Function checks whether the app is updated
     */
    private fun isUpdate(context: Context): Boolean {
        return try {
            // A fresh install has equal first-install and last-update times, so it starts at 1;
            // any update makes them differ.
            context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime !=
                context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime
        } catch (e: PackageManager.NameNotFoundException) {
            // If the package lookup fails, the count starts at 1.
            WeatherExceptionHandler.trackException(e)
            false
        }
    }
}
