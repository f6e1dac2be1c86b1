/*
 * Keeps per-install session counters and one-shot flags in the private "appSessionPref"
 * preferences file, reading each value straight from storage on every access rather than caching
 * it. The two session entry points, incWarmSessionCount and incBackgroundSessionCount, each bump
 * their own counters and also the shared pollen-button counter, which only resetPollenSessionCount
 * sets back to zero. Every write goes through apply(), so the new value is visible to later reads
 * in the same process at once while the disk write happens in the background.
 */
package com.sysato.data.preferences

import android.content.Context
import android.content.SharedPreferences

class AppSessionPreferences(context: Context) {

    private val storage: SharedPreferences =
        context.getSharedPreferences("appSessionPref", Context.MODE_PRIVATE)

    /**
     * Readable from outside but writable only in this class. It is advanced by both session
     * increment methods and cleared by resetPollenSessionCount.
     */
    var pollenButtonSessionCount: Int
        get() = storage.getInt(KEY_POLLEN_BUTTON_SESSION_COUNT, 0)
        private set(value) {
            val editor = storage.edit()
            editor.putInt(KEY_POLLEN_BUTTON_SESSION_COUNT, value)
            editor.apply()
        }

    /**
     * Private counter that only incBackgroundSessionCount writes and nothing here reads back.
     */
    private var backgroundSessionCount: Int
        get() = storage.getInt(KEY_BACKGROUND_SESSION_COUNT, 0)
        set(value) {
            val editor = storage.edit()
            editor.putInt(KEY_BACKGROUND_SESSION_COUNT, value)
            editor.apply()
        }

    fun incBackgroundSessionCount() {
        // Each ++ reads the stored value, adds one and writes it back through its own editor and
        // apply().
        backgroundSessionCount++
        pollenButtonSessionCount++
    }

    /**
     * Increments the warm and adjust counters in one editor, so both land in a single apply. The
     * pollen counter then follows in a separate apply.
     */
    fun incWarmSessionCount() {
        val editor = storage.edit()

        // Both new values come from the currently stored ones; for example, a stored warm count of
        // 2 is written as 3.
        editor.putInt(SESSION_COUNT, warmSessionCount + 1)
            .putInt(ADJUST_SESSION_COUNT, adjustSessionCount + 1)

        editor.apply()
        pollenButtonSessionCount++
    }

    val warmSessionCount: Int
        get() = storage.getInt(SESSION_COUNT, 0)

    private val adjustSessionCount: Int
        get() = storage.getInt(ADJUST_SESSION_COUNT, 0)

    /**
     * True while the warm count is 0 or 1, that is, before the first increment and after it. After
     * the second incWarmSessionCount the count is 2 and this turns false.
     */
    fun isFirstSession() = warmSessionCount <= 1

    /**
     * Stays true through the second warm session (count 2) and turns false at 3.
     */
    fun isFirstOrSecondSession() = warmSessionCount <= 2

    fun incrementForecastFragmentViews() {
        val editor = storage.edit()
        val views = getForecastFragmentViews() + 1
        editor.putInt(KEY_VIEWS_FORECAST_FRAGMENT, views).apply()
    }

    private fun getForecastFragmentViews(): Int =
        storage.getInt(KEY_VIEWS_FORECAST_FRAGMENT, 0)

    /**
     * True only until incrementForecastFragmentViews has run once.
     */
    fun hasForecastFragmentNotSeen() = getForecastFragmentViews() == 0

    /**
     * Writes any caller-chosen key into the same file as the named keys, so a matching string
     * would overwrite one of them.
     */
    fun setInt(key: String, value: Int) {
        val editor = storage.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    /**
     * A missing key reads as -1, which tells it apart from a stored 0.
     */
    fun getInt(key: String): Int = storage.getInt(key, -1)

    fun resetPollenSessionCount() {
        pollenButtonSessionCount = 0
    }

    var isFirstRunAfterInstall: Boolean
        get() = storage.getBoolean(KEY_IS_FIRST_RUN_AFTER_INSTALL, true)
        set(value) {
            val editor = storage.edit()
            editor.putBoolean(KEY_IS_FIRST_RUN_AFTER_INSTALL, value)
            editor.apply()
        }

    companion object {
        private const val KEY_IS_FIRST_RUN_AFTER_INSTALL = "is_first_run_after_install"
        private const val SESSION_COUNT = "SESSION_COUNT"
        private const val ADJUST_SESSION_COUNT = "ADJUST_SESSION_COUNT"
        private const val KEY_VIEWS_FORECAST_FRAGMENT = "KEY_VIEWS_FORECAST_FRAGMENT"
        private const val KEY_CMP_PRESENTED_IN_THIS_SESSION = "CMP_PRESENTED_IN_THIS_SESSION"
        private const val KEY_CMP_RESURFACE_DATE = "KEY_CMP_RESURFACE_DATE"
        private const val KEY_POLLEN_BUTTON_SESSION_COUNT = "KEY_POLLEN_BUTTON_SESSION"
        private const val KEY_NEW_ONBOARDING_LOCATION_SHEET_DISPLAYED =
            "KEY_NEW_ONBOARDING_LOCATION_SHEET_DISPLAYED"
        private const val KEY_NEW_ONBOARDING_PUSH_SHEET_DISPLAYED =
            "KEY_NEW_ONBOARDING_PUSH_SHEET_DISPLAYED"
        private const val KEY_NEW_ONBOARDING_SHOULD_DISPLAY_MINIMISED_SHEET =
            "KEY_NEW_ONBOARDING_SHOULD_DISPLAY_MINIMISED_SHEET"
        private const val KEY_HAS_GRANTED_LOCATION_DURING_NEW_ONBOARDING =
            "KEY_HAS_GRANTED_LOCATION_DURING_NEW_ONBOARDING"
        private const val KEY_HAS_SEEN_NATIVE_ONBOARDING_FAKE_LOCATION =
            "KEY_HAS_SEEN_NATIVE_ONBOARDING_FAKE_LOCATION"
        private const val KEY_HAS_COMPLETED_NATIVE_ONBOARDING =
            "KEY_HAS_COMPLETED_NATIVE_ONBOARDING"
        private const val KEY_BACKGROUND_SESSION_COUNT = "KEY_BACKGROUND_SESSION_COUNT"
    }

    /**
     * Stored persistently, so the flag survives a process restart until a caller sets it back to
     * false.
     */
    var cmpPresentedInThisSession: Boolean
        get() = storage.getBoolean(KEY_CMP_PRESENTED_IN_THIS_SESSION, false)
        set(value) {
            val editor = storage.edit()
            editor.putBoolean(KEY_CMP_PRESENTED_IN_THIS_SESSION, value)
            editor.apply()
        }

    var cmpResurfaceDate: String?
        get() = storage.getString(KEY_CMP_RESURFACE_DATE, null)
        set(value) {
            val editor = storage.edit()
            editor.putString(KEY_CMP_RESURFACE_DATE, value)
            editor.apply()
        }

    /**
     * This and the following onboarding flags all default to false until first written.
     */
    var isNewOnboardingLocationSheetDisplayed: Boolean
        get() = storage.getBoolean(KEY_NEW_ONBOARDING_LOCATION_SHEET_DISPLAYED, false)
        set(value) {
            val editor = storage.edit()
            editor.putBoolean(KEY_NEW_ONBOARDING_LOCATION_SHEET_DISPLAYED, value)
            editor.apply()
        }

    var isNewOnboardingPushSheetDisplayed: Boolean
        get() = storage.getBoolean(KEY_NEW_ONBOARDING_PUSH_SHEET_DISPLAYED, false)
        set(value) {
            val editor = storage.edit()
            editor.putBoolean(KEY_NEW_ONBOARDING_PUSH_SHEET_DISPLAYED, value)
            editor.apply()
        }

    var shouldDisplayMinimisedSheet: Boolean
        get() = storage.getBoolean(KEY_NEW_ONBOARDING_SHOULD_DISPLAY_MINIMISED_SHEET, false)
        set(value) {
            val editor = storage.edit()
            editor.putBoolean(KEY_NEW_ONBOARDING_SHOULD_DISPLAY_MINIMISED_SHEET, value)
            editor.apply()
        }

    var hasGrantedLocationDuringNewOnboarding: Boolean
        get() = storage.getBoolean(KEY_HAS_GRANTED_LOCATION_DURING_NEW_ONBOARDING, false)
        set(value) {
            val editor = storage.edit()
            editor.putBoolean(KEY_HAS_GRANTED_LOCATION_DURING_NEW_ONBOARDING, value)
            editor.apply()
        }

    var hasSeenNativeOnboardingFakeLocation: Boolean
        get() = storage.getBoolean(KEY_HAS_SEEN_NATIVE_ONBOARDING_FAKE_LOCATION, false)
        set(value) {
            val editor = storage.edit()
            editor.putBoolean(KEY_HAS_SEEN_NATIVE_ONBOARDING_FAKE_LOCATION, value)
            editor.apply()
        }

    var hasCompletedNativeOnboarding: Boolean
        get() = storage.getBoolean(KEY_HAS_COMPLETED_NATIVE_ONBOARDING, false)
        set(value) {
            val editor = storage.edit()
            editor.putBoolean(KEY_HAS_COMPLETED_NATIVE_ONBOARDING, value)
            editor.apply()
        }
}
