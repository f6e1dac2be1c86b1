/*
 * Persists boolean feature toggles keyed by caller-supplied ids in the "wettercom.feature.toggle"
 * preferences file, delegating storage to BaseSharedPreferences.
 */
package com.sysato.data.preferences

import android.content.Context
import android.content.SharedPreferences

class FeatureTogglePreference(context: Context) : BaseSharedPreferences() {

    override val preferences: SharedPreferences =
        context.getSharedPreferences(
            FEATURE_TOGGLE_PREFERENCE,
            Context.MODE_PRIVATE
        )

    /**
     * The caller supplies the default, which is returned for an id never set.
     */
    fun getState(id: String, defState: Boolean): Boolean = getValue(id, defState)

    fun setState(id: String, state: Boolean) = setValue(id, state)

    companion object {
        private const val FEATURE_TOGGLE_PREFERENCE = "wettercom.feature.toggle"
    }
}
