/*
 * Keeps the unit prompt's state in a private preferences file: how many times it has been
 * evaluated, and whether it is expanded.
 */
package com.sysato.androidclient.views.units

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.internal.StabilityInferred
import com.sysato.data.preferences.BaseSharedPreferences

@StabilityInferred(parameters = 0)
class UnitTypeSharedPreference(context: Context) : BaseSharedPreferences() {

    override val preferences: SharedPreferences =
        context.getSharedPreferences(PREF_UNIT_SESSION_FILE, Context.MODE_PRIVATE)

    val unitLabelSeenCount: Int
        get() = getValue(KEY_UNIT_SESSION_COUNT, 0)

    /**
     * Reads the count and writes it back plus one, so with nothing stored it saves 1.
     */
    fun setUnitLabelSeenCount() {
        setValue(KEY_UNIT_SESSION_COUNT, unitLabelSeenCount + 1)
    }

    /**
     * The getter always reads storage and returns true when nothing is saved. The setter writes
     * both storage and the backing field.
     */
    var isExpanded: Boolean = false
        get() = getValue(KEY_UNIT_IS_EXPANDED, true)
        set(value) {
            setValue(KEY_UNIT_IS_EXPANDED, value)
            field = value
        }

    companion object {
        private const val KEY_UNIT_SESSION_COUNT = "key_unit_session_count"
        private const val KEY_UNIT_IS_EXPANDED = "key_unit_is_expanded"
        private const val PREF_UNIT_SESSION_FILE = "unit_session"
    }
}
