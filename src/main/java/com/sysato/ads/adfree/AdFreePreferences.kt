package com.sysato.ads.adfree

import android.content.Context
import android.content.SharedPreferences
import com.sysato.ads.R

/**
 * Keeps the last known ad-free state in the app preferences under the shared ad-free key, so code
 * that reads that preference sees the same state.
 */
class AdFreePreferences(
    private val preferences: SharedPreferences,
    context: Context,
) {
    private val adFreeKey: String = context.getString(R.string.pref_adfree_enabled)

    var adFree: Boolean
        get() = preferences.getBoolean(adFreeKey, false)
        set(value) = preferences.edit().putBoolean(adFreeKey, value).apply()
}
