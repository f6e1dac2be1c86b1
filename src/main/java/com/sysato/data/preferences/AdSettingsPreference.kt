package com.sysato.data.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * Developer ad settings (force ads, mock ads, test demand ...), each stored under its key.
 */
class AdSettingsPreference(context: Context) : BaseSharedPreferences() {

    override val preferences: SharedPreferences =
        context.getSharedPreferences(AD_SETTINGS_PREFERENCE, Context.MODE_PRIVATE)

    fun getState(key: String, defaultState: Boolean): Boolean = getValue(key, defaultState)

    fun setState(key: String, state: Boolean) = setValue(key, state)

    companion object {
        private const val AD_SETTINGS_PREFERENCE = "wettercom.ad.settings"
    }
}
