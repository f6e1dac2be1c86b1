/*
 * Persists session state in the private "appSessionPref" SharedPreferences file. This state covers
 * counters, a hint flag, an A/B random number, a session base string and a first-run flag. Getters
 * read storage on every access, so values survive process restarts. Writers go through edit blocks
 * that apply asynchronously. The increment methods read the current stored value and write it plus
 * one. sessionId is the exception: it lives only in memory and is lost with the instance.
 */
package com.sysato.androidclient.session

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class AppSessionPreferences(context: Context) {
    val storage: SharedPreferences = context.getSharedPreferences("appSessionPref", Context.MODE_PRIVATE)

    /**
     * Reads -1 when never written, so callers can tell "unset" apart from any stored number.
     */
    var abTestSessionRandomNumber: Int
        get() = storage.getInt(AB_TEST_SESSION_RANDOM_NUMBER_VALUE, -1)
        set(value) {
            storage.edit { putInt(AB_TEST_SESSION_RANDOM_NUMBER_VALUE, value) }
        }

    val sessionCount: Int get() = storage.getInt(SESSION_COUNT, 0)

    private val forecastFragmentViews: Int
        get() = storage.getInt(KEY_VIEWS_FORECAST_FRAGMENT, 0)

    /**
     * Becomes true only after more than three recorded views, that is, from the fourth
     * incrementForecastFragmentViews call on.
     */
    fun hasForecastFragmentSeen(): Boolean = forecastFragmentViews > FORECAST_FRAGMENT_SEEN_TRIGGER

    fun incSessionCount() {
        // Reads the stored count, which is 0 if absent, and writes it plus one.
        storage.edit { putInt(SESSION_COUNT, sessionCount + 1) }
    }

    fun incrementForecastFragmentViews() {
        storage.edit { putInt(KEY_VIEWS_FORECAST_FRAGMENT, forecastFragmentViews + 1) }
    }

    /**
     * Holds true both before any incSessionCount call (count 0) and after the first (count 1). It
     * turns false from the second call on.
     */
    val isFirstSession: Boolean
        get() = sessionCount <= 1

    fun setWasHintDisplayed() {
        storage.edit { putBoolean(WAS_HINT_DISPLAYED, true) }
    }

    fun clearWasHintDisplayed() {
        storage.edit { remove(WAS_HINT_DISPLAYED) }
    }

    fun wasHintDisplayed(): Boolean {
        return storage.getBoolean(WAS_HINT_DISPLAYED, false)
    }

    /**
     * Stores the given id with apply and returns it unchanged, so a caller can persist and use it
     * in one step. sessionBase reads it back.
     */
    fun createSessionBase(firebaseId: String): String {
        storage.edit().putString(SESSION_BASE, firebaseId).apply()
        return firebaseId
    }

    val sessionBase: String?
        get() {
            return storage.getString(SESSION_BASE, null)
        }

    /**
     * Not persisted; it stays null until assigned on this instance.
     */
    var sessionId: String? = null

    companion object {
        private const val FORECAST_FRAGMENT_SEEN_TRIGGER = 3

        private const val KEY_IS_FIRST_RUN_AFTER_INSTALL = "is_first_run_after_install"
        private const val SESSION_COUNT = "SESSION_COUNT"
        private const val WAS_HINT_DISPLAYED = "WAS_HINT_DISPLAYED"
        private const val AB_TEST_SESSION_RANDOM_NUMBER_VALUE = "AB_TEST_SESSION_RANDOM_NUMBER_VALUE"
        private const val SESSION_BASE = "SESSION_BASE"
        private const val KEY_VIEWS_FORECAST_FRAGMENT = "KEY_VIEWS_FORECAST_FRAGMENT"
    }

    /**
     * Defaults to true until false is written, so a fresh install reads true.
     */
    var isFirstRunAfterInstall: Boolean
        get() = storage.getBoolean(KEY_IS_FIRST_RUN_AFTER_INSTALL, true)
        set(value) {
            storage.edit { putBoolean(KEY_IS_FIRST_RUN_AFTER_INSTALL, value) }
        }
}
