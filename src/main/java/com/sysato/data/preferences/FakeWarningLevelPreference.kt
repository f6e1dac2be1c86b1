/*
 * Stores one WarningLevel by enum name, using the same string both as the preferences file name
 * and as the key. On reading, it falls back to the caller's default when the value is missing or
 * is not a valid constant name.
 */
package com.sysato.data.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

import com.sysato.shared.warnings.WarningLevel

class FakeWarningLevelPreference(context: Context) : BaseSharedPreferences() {

    override val preferences: SharedPreferences =
        context.getSharedPreferences(FAKE_WARNING_PREFERENCE, Context.MODE_PRIVATE)

    fun get(level: WarningLevel = WarningLevel.OFF): WarningLevel {
        val levelName = preferences.getString(FAKE_WARNING_PREFERENCE, level.name) ?: return level
        // valueOf throws for an unknown name such as one left over from a renamed constant;
        // runCatching turns that into the default level.
        return runCatching { WarningLevel.valueOf(levelName) }.getOrDefault(level)
    }

    fun set(value: WarningLevel) {
        preferences.edit { putString(FAKE_WARNING_PREFERENCE, value.name) }
    }

    private companion object {
        @Deprecated("Refactor me")
        const val FAKE_WARNING_PREFERENCE = "wettercom.warning.settings"
    }
}
